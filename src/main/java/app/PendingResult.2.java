/*
 * Pooled node pairing a payload with a ResultTarget, linked through next. obtain reuses the most
 * recently recycled instance under the pool lock or allocates a new one, and recycle returns
 * instances for reuse.
 */
package app;

import java.util.ArrayList;
import java.util.List;

final class PendingResult {
    // Recycled instances, capped at 10000 entries
    private static final List<PendingResult> POOL = new ArrayList();
    PendingResult next;
    Object payload;
    ResultTarget view;

    private PendingResult(Object o, ResultTarget target) {
        this.payload = o;
        this.view = target;
    }

    static PendingResult obtain(ResultTarget target, Object o) {
        PendingResult remove;
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                remove = POOL.remove(size - 1);
                remove.payload = o;
                remove.view = target;
                remove.next = null;
            } else {
                remove = new PendingResult(o, target);
            }
        }
        return remove;
    }

    static void recycle(PendingResult pendingResult) {
        // References are cleared before pooling so a pooled entry does not keep the payload or
        // target reachable; beyond the cap the instance is simply dropped.
        pendingResult.payload = null;
        pendingResult.view = null;
        pendingResult.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add(pendingResult);
            }
        }
    }
}
