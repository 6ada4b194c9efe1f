package o;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/** A Disposable that runs its Runnable once, on the first dispose (Tasks.fromRunnable makes it). */
final class RunnableTask implements Disposable {

    private final AtomicReference<Runnable> runnable;

    RunnableTask(Runnable runnable) {
        this.runnable = new AtomicReference<>(runnable);
    }

    @Override
    public void dispose() {
        Runnable toRun = this.runnable.getAndSet(null);
        if (toRun != null) {
            toRun.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.runnable.get() == null;
    }

    @Override
    public String toString() {
        return "RunnableTask(disposed=" + isDisposed() + ", " + this.runnable.get() + ")";
    }
}
