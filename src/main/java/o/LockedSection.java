package o;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements a lockable section where the lock is provided through the {@link Lock} interface.
 */
public class LockedSection implements LockableSection {

    private final Lock lock;

    /**
     * Creates a new locked section instance, with a provided lock instance
     *
     * @param lock lock instance
     *
     * @throws NullPointerException if the passed {@code lock} is {@code null}
     */
    public LockedSection(Lock lock) {
        // A null lock is rejected here, so acquire and release never dereference null.
        this.lock = Objects.requireNonNull(lock, "lock");
    }

    /**
     * Creates a new locked object, using a new Reentrant lock
     */
    public LockedSection() {
        // A reentrant lock lets the holding thread acquire again; it must release once per
        // acquire.
        this(new ReentrantLock());
    }

    /**
     * Gets the lock that this object uses to guarantee mutual exclusivity.
     *
     * @return the backing lock instance
     */
    protected final Lock getLock() {
        return lock;
    }

    @Override
    public void acquire() {
        lock.lock();
    }

    @Override
    public void release() {
        // Must be called by the thread holding the lock; a ReentrantLock otherwise throws
        // IllegalMonitorStateException.
        lock.unlock();
    }
}
