/*
 * Holds a code, status and message that Gson fills from the JSON keys codigo, situacao and
 * mensagem; only the status has a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AccountOperationResponse {

    @SerializedName("codigo")
    private String code;

    @SerializedName("situacao")
    private String status;

    @SerializedName("mensagem")
    private String message;

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
