/*
 * Lets WorkManager run its delayed runnables on the main thread: each runnable is posted to a
 * main-looper Handler with the given delay, and cancel removes it by the same reference.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.work.RunnableScheduler;

public class MainThreadScheduler implements RunnableScheduler {
    /**
     * An async handler's messages are not held back by synchronization barriers.
     */
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

    @Override
    public void scheduleWithDelay(long delay, Runnable runnable) {
        this.handler.postDelayed(runnable, delay);
    }

    @Override
    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
