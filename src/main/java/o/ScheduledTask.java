/*
 * Runs a Runnable for a scheduler while tracking, in three atomic slots, its parent container
 * (slot 0), its Future or cancel marker (slot 1) and the thread running it (slot 2). run executes
 * the delegate, routes any throwable to RxJavaPlugins.onError, then marks the slots DONE and
 * leaves the parent; setFuture stores the scheduler's Future; dispose records a cancel marker,
 * cancels a stored Future and leaves the parent. Compare-and-set loops let run, setFuture and
 * dispose happen in any order, with whichever call sees the other's marker doing or skipping the
 * cancel.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class ScheduledTask
extends AtomicReferenceArray<Object>
implements Runnable, Callable<Object>, Disposable {
    private static final long serialVersionUID = -6120223772001106981L;
    /**
     * Unique sentinels compared by identity, so none can be mistaken for a parent or a Future.
     */
    static final Object DISPOSED;
    static final Object CANCEL_NO_INTERRUPT;
    static final Object CANCEL_INTERRUPT;
    static final Object DONE;
    final Runnable delegate;

    static {
        DISPOSED = new Object();
        CANCEL_NO_INTERRUPT = new Object();
        CANCEL_INTERRUPT = new Object();
        DONE = new Object();
    }

    public ScheduledTask(Runnable runnable, DisposableContainer parent) {
        super(3);
        this.delegate = runnable;
        this.lazySet(0, parent);
    }

    @Override
    public Object call() {
        this.run();
        return null;
    }

    @Override
    public void run() {
        // Recorded so dispose can tell whether it is being called from the task's own thread.
        this.lazySet(2, Thread.currentThread());
        try {
            this.delegate.run();
        }
        catch (Throwable throwable) {
            RxJavaPlugins.onError(throwable);
        }
        finally {
            this.lazySet(2, null);
            Object parent = this.get(0);
            // The compare-and-set ensures only one of run and dispose removes this task from the
            // parent.
            if (parent != DISPOSED && this.compareAndSet(0, parent, DONE) && parent != null) {
                ((DisposableContainer)parent).remove(this);
            }
            Object state;
            // Keeps a recorded cancel marker, otherwise swaps in DONE, retrying if setFuture
            // changes the slot meanwhile.
            do {
                state = this.get(1);
            } while (state != CANCEL_NO_INTERRUPT && state != CANCEL_INTERRUPT && !this.compareAndSet(1, state, DONE));
        }
    }

    /**
     * If the task already finished nothing happens; if dispose already ran, the Future is
     * cancelled with the recorded interrupt choice; otherwise it is stored for dispose to cancel
     * later.
     */
    public void setFuture(Future<?> future) {
        Object state;
        do {
            state = this.get(1);
            if (state == DONE) return;
            if (state == CANCEL_NO_INTERRUPT) {
                future.cancel(false);
                return;
            }
            if (state == CANCEL_INTERRUPT) {
                future.cancel(true);
                return;
            }
        } while (!this.compareAndSet(1, state, future));
    }

    @Override
    public void dispose() {
        boolean interrupt;
        Object state;
        Object target;
        do {
            state = this.get(1);
            if (state == DONE) break;
            target = CANCEL_NO_INTERRUPT;
            if (state == target) break;
            if (state == CANCEL_INTERRUPT) break;
            // Interrupt only when disposed from a thread other than the one running the task
            interrupt = this.get(2) != Thread.currentThread();
            if (interrupt) {
                target = CANCEL_INTERRUPT;
            }
            if (!this.compareAndSet(1, state, target)) continue;
            // No Future stored yet: setFuture will see the marker and cancel the Future itself.
            if (state == null) break;
            ((Future<?>)state).cancel(interrupt);
            break;
        } while (true);
        Object parent;
        // Removes from the parent at most once; DONE or DISPOSED in slot 0 means run or an earlier
        // dispose already handled it.
        do {
            if ((parent = this.get(0)) == DONE) return;
            if (parent == DISPOSED) return;
            if (parent == null) return;
        } while (!this.compareAndSet(0, parent, DISPOSED));
        ((DisposableContainer)parent).remove(this);
    }

    @Override
    public boolean isDisposed() {
        // DONE counts as disposed too, so a task that has finished running reports true.
        Object parent = this.get(0);
        if (parent == DISPOSED) return true;
        if (parent == DONE) return true;
        return false;
    }
}
