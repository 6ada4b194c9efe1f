/*
 * Holds a code-validation reply that Gson fills from JSON keys named in Portuguese: an attempt
 * count, a code, a message and a status. Only code and message have setters, so attempts and
 * status are set solely by deserialization.
 */
package o;

public class CodeValidationResponse {

    @com.google.gson.annotations.SerializedName("quantidade_tentativas")
    private int attempts;

    @com.google.gson.annotations.SerializedName("codigo")
    private java.lang.String code;

    @com.google.gson.annotations.SerializedName("mensagem")
    private java.lang.String message;

    @com.google.gson.annotations.SerializedName("situacao")
    private java.lang.String status;

    public java.lang.String getStatus() {
        return this.status;
    }

    public int getAttempts() {
        return this.attempts;
    }

    public java.lang.String getCode() {
        return this.code;
    }

    public java.lang.String getMessage() {
        return this.message;
    }

    public void setCode(java.lang.String str) {
        this.code = str;
    }

    public void setMessage(java.lang.String str) {
        this.message = str;
    }
}
