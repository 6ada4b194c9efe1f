/*
 * Request body with a single field, the electronic password, which Gson serializes under the key
 * senha_eletronica.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @SerializedName(value = "senha_eletronica")
    public String electronicPassword;

    public PasswordRequest(String password) {
        this.electronicPassword = password;
    }
}
