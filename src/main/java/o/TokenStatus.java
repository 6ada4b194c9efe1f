/*
 * Gson-mapped token check result; both fields are boxed Boolean, so getters return null when the
 * JSON omits the key.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TokenStatus {
    @SerializedName("tokenValido")
    private Boolean tokenValid;
    @SerializedName("bloqueioTransacao")
    private Boolean transactionBlocked;

    public Boolean isTokenValid() {
        return tokenValid;
    }

    public Boolean isTransactionBlocked() {
        return transactionBlocked;
    }
}
