/*
 * Executor that posts each runnable to a Handler on the main Looper, so tasks run later on the
 * main thread in posting order.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
