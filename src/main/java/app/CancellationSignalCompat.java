/*
 * Keeps a one-way canceled flag, runs an optional listener on cancellation, and on API 16+ lazily
 * creates a platform CancellationSignal kept in step with that flag. State is guarded by the
 * instance monitor. cancel runs its callbacks outside the lock while cancelInProgress is set, and
 * setOnCancelListener waits for that to clear.
 */
package app;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationSignalCompat {

    private boolean cancelInProgress;
    private boolean canceled;
    private OnCancelListener onCancelListener;
    private Object cancellationSignal;

    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    public void cancel() {
        final OnCancelListener listener;
        final Object cancellationSignalObj;
        synchronized (this) {
            // Only the first cancel proceeds; later calls return at once.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            // These snapshots let the callbacks below run without holding the lock.
            listener = onCancelListener;
            cancellationSignalObj = cancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (cancellationSignalObj != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal) cancellationSignalObj).cancel();
            }
        } finally {
            // This is in finally so waiters wake even if the listener throws.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCancelCompletion();
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            // A listener set after cancellation fires immediately, outside the lock.
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                // A signal created after cancellation starts out already canceled.
                if (canceled) {
                    ((CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }

    private void waitForCancelCompletion() {
        while (cancelInProgress) {
            try {
                // wait releases the monitor so cancel can reach its finally block; interrupts are
                // swallowed and the flag is rechecked.
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
