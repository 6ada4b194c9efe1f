package br.com.daldadex.sdk.android.fingerprintcore;

/**
 * ItauFingerprintException is thrown in situations in which the fingerprint can not be used.
 */
public class ItauFingerprintException extends Exception {

    private String detail;

    public ItauFingerprintException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public ItauFingerprintException(String exceptionMessage, String detail) {
        super(exceptionMessage);
        this.detail = detail;
    }
}
