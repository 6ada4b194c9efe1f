/*
 * Background thread with its own looper that runs posted Runnables one after another.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerHandlerThread extends HandlerThread {
    private Handler handler;

    public WorkerHandlerThread(String str) {
        super(str);
    }

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * Call after start(): getLooper() needs the running thread, and post() fails while handler is
     * still null.
     */
    public void initHandler() {
        this.handler = new Handler(getLooper());
    }
}
