/*
 * Gives the app one shared pair of executors: a single-thread pool for background work and an
 * executor that posts each task to a Handler on the main looper. Work can run off the UI thread
 * and hand its results back to it through the second executor.
 */
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class AppExecutors {

    private static AppExecutors instance;

    private final Executor backgroundExecutor;
    private final Executor mainExecutor;

    private AppExecutors() {
        // A single thread means background tasks run one at a time, in the order they were
        // submitted.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        mainExecutor = new MainThreadExecutor();
    }

    static AppExecutors getInstance() {
        if (instance == null)
            instance = new AppExecutors();

        return instance;
    }

    protected Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    protected Executor getMainExecutor() {
        return mainExecutor;
    }

    static class MainThreadExecutor implements Executor {

        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {}

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
