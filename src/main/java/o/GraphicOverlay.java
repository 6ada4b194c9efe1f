/*
 * Provides a process-wide singleton that runs work off the caller's thread and reports results as
 * Play services Tasks. getInstance builds the single instance under a static lock, starting a
 * dedicated handler thread whose looper backs the handler field. submit pairs a Callable with a
 * TaskCompletionSource, whose task it returns, and hands the pair to post, which runs it on the
 * shared default executor rather than through that handler.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class GraphicOverlay {
    Handler handler;
    private static final Object lock = new Object();
    private static GraphicOverlay instance;

    private GraphicOverlay(final Looper looper) {
        this.handler = new com.google.android.gms.internal.mlkit_common.zza(looper);
    }

    public static Executor getExecutor() {
        return DefaultExecutor.INSTANCE;
    }

    // Lazily creates the shared instance backed by its own handler thread.
    public static GraphicOverlay getInstance() {
        // The lock makes the null check and the creation one step, so concurrent first callers
        // start only one handler thread and all receive the same instance.
        synchronized (GraphicOverlay.lock) {
            if (GraphicOverlay.instance == null) {
                final HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                GraphicOverlay.instance = new GraphicOverlay(handlerThread.getLooper());
            }
            return GraphicOverlay.instance;
        }
    }

    public <ResultT> Task<ResultT> submit(final Callable<ResultT> callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.post(new CallableRunnable(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    public void post(final Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
