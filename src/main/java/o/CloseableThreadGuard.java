/*
 * Claims WarningBuilder.ownerThread for the current thread while the guard is open. Construction
 * sets the slot and requires that it was empty. close clears it and then notifies the builder.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

final class CloseableThreadGuard implements Closeable {
    final WarningBuilder builder;

    @Override
    public final void close() {
        this.builder.ownerThread.set(null);
        this.builder.onThreadReleased();
    }

    CloseableThreadGuard(WarningBuilder warningBuilder, ThreadGuardToken threadGuardToken) {
        this.builder = warningBuilder;
        Thread thread = Thread.currentThread();
        Thread previousThread = (Thread) warningBuilder.ownerThread.getAndSet(thread);
        // The slot is overwritten before the check, so if another guard already held it,
        // checkState throws IllegalStateException with this thread already stored.
        Preconditions.checkState(previousThread == null);
    }
}
