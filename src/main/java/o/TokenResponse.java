/*
 * Gson-mapped holder of the JSON "token" field, with only a setter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
