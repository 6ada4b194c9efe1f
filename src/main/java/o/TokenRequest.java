/*
 * Gson request body carrying one token under the key "token".
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName("token")
    private String token;

    public TokenRequest(String token) {
        this.token = token;
    }

}
