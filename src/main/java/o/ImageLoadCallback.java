/*
 * Callback pair signalling success or failure, with no arguments.
 */
package o;

public interface ImageLoadCallback {

    void onSuccess();

    void onError();
}
