package support;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the callback on the main thread only after input has settled for delayMillis. Each edit
 * restarts the wait.
 */
public final class DebouncingTextWatcher implements TextWatcher {


    // Handler to perform actions on the main thread
    private final Handler handler;
    private int minLength = 2;
    private long delayMillis = 500;

    // Runnable to hold the current task (to cancel/replace on new input)
    private Runnable pendingRunnable;

    // The function (or lambda) to execute with the String query
    private final Callback<String, ?> callback;

    /**
     * The constructor values replace the field defaults.
     */
    public DebouncingTextWatcher(Callback<String, ?> callback, int milliSecondDelay, int minLength) {
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingRunnable = null;
        this.callback = callback;
        this.delayMillis = milliSecondDelay;
        this.minLength = minLength;
    }

    /**
     * Call this when you want to manually cancel a pending action (e.g., in onDestroy)
     */
    public void cancelPending() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not needed for debouncing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not needed for debouncing
    }

    /**
     * Every edit cancels any query still waiting. Text shorter than minLength therefore also drops
     * an earlier pending query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Cancel any pending search
        cancelPending();

        // Get the text and only proceed when it is long enough
        final String query = s.toString();
        if (query.length() >= minLength) {
            // Create a new runnable with the captured query
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    // Call the user's function with the query
                    callback.invoke(query);
                }
            };

            // Post with delay
            handler.postDelayed(pendingRunnable, delayMillis);
        }
        // If length < minLength, nothing is posted
    }
}
