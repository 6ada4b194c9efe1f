/*
 * Wraps a numeric error code and classifies it into an ErrorKind once, at construction.
 */
package app;

class ErrorCode {
    private int code;
    private ErrorKind errorKind;

    protected ErrorCode(int code) {
        this.code = code;
        this.errorKind = ErrorKind.fromCode(code);
    }

    protected int code() {
        return code;
    }

    protected ErrorKind errorKind() {
        return errorKind;
    }

    enum ErrorKind {
        NO_CONNECTION,

        TIMEOUT,

        OTHER;

        /**
         * Maps 408, 504 and -46 to TIMEOUT and -45 to NO_CONNECTION; any other code, such as 500,
         * becomes OTHER.
         */
        public static ErrorKind fromCode(int code) {
            switch (code) {
                case 408:
                case 504:
                case -46:
                    return TIMEOUT;
                case -45:
                    return NO_CONNECTION;
                default:
                    return OTHER;
            }
        }
    }
}
