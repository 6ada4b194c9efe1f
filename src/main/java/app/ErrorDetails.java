/*
 * Exception that carries a numeric code, a subcode and an ErrorData alongside its message, passing
 * false to SdkException's constructor.
 */
package app;

public class ErrorDetails extends SdkException {
    private ErrorData details;
    private int errorCode;
    private int errorSubcode;

    
    public ErrorDetails(int code, int subcode, ErrorData details, String message) {
        super(false, message);
        this.errorCode = code;
        this.errorSubcode = subcode;
        // Stores a new ErrorData built from the argument rather than the argument itself.
        this.details = new ErrorData(details);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getErrorSubcode() {
        return this.errorSubcode;
    }

    public ErrorData getDetails() {
        return this.details;
    }
}
