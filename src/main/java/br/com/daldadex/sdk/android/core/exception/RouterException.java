/*
 * Unchecked exception carrying a message and an integer code that callers read back through
 * getCode.
 */
package br.com.daldadex.sdk.android.core.exception;

public class RouterException extends RuntimeException {

    private final int code;

    public RouterException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
