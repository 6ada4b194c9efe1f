package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {

    /**
     * Posts to the main looper, so execute() returns before the task runs, even when called from
     * the main thread.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Runs the task inline on the calling thread, and any exception it throws reaches the caller.
     */
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    };

    /**
     * An {@link Executor} that runs all tasks on the main thread.
     *
     * @return the main thread executor.
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    /**
     * An {@link Executor} that runs tasks synchronously on the current thread.
     *
     * @return an executor that runs tasks synchronously on the current thread.
     */
    public static Executor direct() {
        return DIRECT;
    }
}
