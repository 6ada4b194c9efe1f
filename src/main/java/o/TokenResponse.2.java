/*
 * Gson model of a token-check response that holds a message and the token validity and success
 * values as strings under their JSON keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("tokenValidoInformNewCode")
    private String tokenValidoInformNewCode;
    @SerializedName("tokenValido")
    private String tokenValid;
    @SerializedName("sucesso")
    private String sucess;
}
