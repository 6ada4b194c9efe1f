/*
 * Message record that Gson fills from the @SerializedName JSON keys; every field except token has
 * a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TaskMessage {

    /**
     * Unlike ApiResponse, this class reads the codigo key as a String.
     */
    @SerializedName("codigo")
    private String id;

    @SerializedName("mensagem")
    private String text;

    @SerializedName("descricao")
    private String description;

    @SerializedName("funcionalidade")
    private String functionality;

    @SerializedName("idTarefa")
    private String taskId;

    @SerializedName("token")
    private String token;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getFunctionality() {
        return functionality;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getText() {
        return text;
    }

}
