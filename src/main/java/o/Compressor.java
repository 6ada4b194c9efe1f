package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of a task that runs a Runnable directly (as CallableRunnable does): holds the wrapped
 * runnable, the thread that runs it, and the task's future; FINISHED marks a run that has ended.
 */
public abstract class Compressor extends AtomicReference<Future<?>> {
    private static final long serialVersionUID = 1L;

    protected static final FutureTask<Void> FINISHED = new FutureTask<Void>(new Runnable() {
        @Override
        public void run() {
        }
    }, null);

    protected final Runnable runnable;

    protected Thread runner;

    protected Compressor(Runnable runnable) {
        this.runnable = runnable;
    }
}
