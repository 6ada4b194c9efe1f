package o;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * The cleaner thread of DefaultContentManager: while references are registered, takes each one the
 * collector enqueues and runs its cleanup.
 */
final class ReferenceCleanerRunnable implements Runnable {
    private final ReferenceQueue<Object> referenceQueue;
    private final Set<CleanupPhantomReference> cleanupSet;

    ReferenceCleanerRunnable(ReferenceQueue<Object> referenceQueue, Set<CleanupPhantomReference> cleanupSet) {
        this.referenceQueue = referenceQueue;
        this.cleanupSet = cleanupSet;
    }

    @Override
    public void run() {
        while (!cleanupSet.isEmpty()) {
            try {
                ((CleanupPhantomReference) referenceQueue.remove()).clean();
            } catch (InterruptedException e) {
                // Keeps waiting: the thread ends only when nothing is left to clean.
            }
        }
    }
}
