package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements DelayedTaskScheduler {
    private final Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());

    @Override
    public void schedule(long delay, Runnable runnable) {
        this.handler.postDelayed(runnable, delay);
    }

    @Override
    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
