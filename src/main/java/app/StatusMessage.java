/*
 * Gson maps the message, situation and code fields from the JSON keys mensagem, situacao and
 * codigo. The message can be set but has no getter here, and the situation can only be read.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class StatusMessage {
    @SerializedName("mensagem")
    private String message;
    @SerializedName("situacao")
    private String situation;
    @SerializedName("codigo")
    private String code;

    public String getSituation() {
        return this.situation;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
