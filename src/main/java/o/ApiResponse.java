/*
 * Holds a JSON reply that Gson fills by matching each @SerializedName key to a field. Only data,
 * message and lockScreenData can be read through getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    /**
     * Stays 0 when the reply has no codigo key.
     */
    @SerializedName("codigo")
    private int code;

    @SerializedName("mensagem")
    private String message;

    @SerializedName("data")
    private String data;

    @SerializedName("mensagemErro")
    private String errorMessage;

    @SerializedName("LD")
    private String ld;

    @SerializedName("lockScreenData")
    private String lockScreenData;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getLockScreenData() {
        return lockScreenData;
    }

}
