package o;

import com.google.gson.JsonObject;

/**
 * The error details that BackendExceptionImpl reads from the body of a failed backend answer: the
 * error code, the message, and the JSON object they were read from.
 */
public class PaymentAdjustTracker {

    private String code;

    private String message;

    private JsonObject json;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJson(JsonObject json) {
        this.json = json;
    }
}
