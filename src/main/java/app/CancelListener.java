package app;

/** Told that a PendingResult was cancelled. */
public interface CancelListener {

    void onCanceled();
}
