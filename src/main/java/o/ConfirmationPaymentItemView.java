package o;

/**
 * A stored answer to one request: its HTTP status code, status message and JSON body, kept as JSON
 * (Gson) and replayed by DatePaymentInterceptor.
 */
public class ConfirmationPaymentItemView {
    private int code;
    private String message;
    private String body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }
}
