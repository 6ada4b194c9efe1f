package o;

/**
 * The outcome of a fingerprint reading, as a reader reports it to its
 * {@link QrCodeDebitOriginAccountModel}: the finger was recognised, the reading failed, or the reader
 * asks for help (its message says what to do).
 */
public enum QrCodeDebitAndCreditModel {
    AUTHENTICATED,
    FAILED,
    HELP;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
