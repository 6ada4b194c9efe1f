/*
 * Gson model whose message field maps the JSON key "message" and is null when the key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CircleTextMessage {

    @SerializedName("message")
    private String message;

    public CircleTextMessage() {
    }

    public String getMessage() {
        return message;
    }

}
