/*
 * Callbacks for showing, hiding, cancelling, resetting, starting and advancing a progress display.
 */
package app;

public interface ProgressCallbacks {
    void onShow(boolean show);

    void onHide();

    void onHideFinished();

    void onHideAnimated();

    void onShow(int total, int progress, int hideToTotalDurationMs, int hideOnceStep);

    void onCancelStart();

    void cancel();

    void onReset();

    void onStart();

    void onProgress(int progress);
}
