/*
 * Cancellation handle for a pending fingerprint read; cancel stops that read.
 */
package o;

public interface QrCodeDataModel {
    void cancel();
}
