/*
 * Acquires a lock while staying responsive to cancellation. acquire keeps retrying a timed tryLock
 * and runs the cancellation check after each failed attempt. An interrupt during the wait is
 * passed to the supplied handler instead of escaping as a checked exception.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellableLockedSection extends LockedSection {

    private final Runnable checkCancelled;
    private final Function1<InterruptedException, Unit> interruptedExceptionHandler;

    public CancellableLockedSection(Lock lock,
                                  Runnable checkCancelled,
                                  Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = checkCancelled;
        this.interruptedExceptionHandler = (Function1<InterruptedException, Unit>) interruptedExceptionHandler;
    }

    /**
     * Uses a fresh ReentrantLock, so this section shares its lock with no other instance.
     */
    public CancellableLockedSection(Runnable checkCancelled,
                                  Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        this((Lock) new ReentrantLock(), checkCancelled, interruptedExceptionHandler);
    }

    @Override
    public void acquire() {
        try {
            // poll with a timeout so cancellation is checked between attempts
            while (!getLock().tryLock(50L, TimeUnit.MILLISECONDS)) {
                // If the check throws, the loop ends and the lock is never taken.
                checkCancelled.run();
            }
        } catch (InterruptedException e) {
            interruptedExceptionHandler.invoke(e);
        }
    }
}
