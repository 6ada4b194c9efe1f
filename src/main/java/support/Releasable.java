/*
 * A closeable handle that runs an action at most once and then detaches from its registry. Closing
 * is idempotent under the lock: it unregisters from the owner and drops both references.
 */
package support;

import java.io.Closeable;

public class Releasable implements Closeable {
    private boolean closed;
    private final Object lock = new Object();
    private Runnable action;
    private ReleasableRegistry owner;

    Releasable(ReleasableRegistry owner,
               Runnable action) { this.owner = owner; this.action = action; }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            owner.unregister(this);
            owner = null;
            action = null;
        }
    }

    void runAndClose() {
        // Holding the lock while the action runs makes a concurrent close wait; the lock is
        // reentrant, so the nested close call proceeds.
        synchronized (lock) {
            checkNotClosed();
            action.run();
            close();
        }
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }
}
