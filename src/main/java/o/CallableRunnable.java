/*
 * Wraps a Runnable so it can be submitted as a Callable<Void>, recording the running thread during
 * the run and storing FINISHED once it ends.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableRunnable extends Compressor implements Callable<Void> {
    private static final long serialVersionUID = 1811839108042568751L;

    public CallableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() throws Exception {
        return this.runAndReset();
    }

    public Void runAndReset() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        }
        finally {
            // In finally, so a Runnable that throws still leaves the FINISHED state while its
            // exception reaches the caller of call.
            this.lazySet(FINISHED);
            this.runner = null;
        }
    }
}
