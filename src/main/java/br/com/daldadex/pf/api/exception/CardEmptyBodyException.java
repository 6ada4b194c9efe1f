/*
 * Exception subtype of EmptyBodyException that carries an int code and a detail string, both fixed
 * at construction and exposed through getters.
 */
package br.com.daldadex.pf.api.exception;

public class CardEmptyBodyException extends EmptyBodyException {
    private final int code;
    private final String detail;

    public CardEmptyBodyException(int code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
