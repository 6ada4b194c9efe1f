/*
 * Gson model for a card response with action, message and status, filled through field name
 * mapping; only getters are exposed, so values come from deserialization.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class CreditCardDetail {
    @SerializedName("action")
    private CreditCardAction action;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public CreditCardAction getAction() {
        return this.action;
    }

    public String getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
