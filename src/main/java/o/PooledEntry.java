/*
 * Recycles PooledEntry objects, each holding a target, an EventSubscription and a next link,
 * through one static list guarded by its own lock. obtain reuses the most recently recycled entry
 * when one exists and otherwise allocates. recycle clears all three fields and returns the entry
 * to the list while it holds fewer than 10000 entries.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class PooledEntry {
    private static final List<PooledEntry> POOL = new ArrayList();
    PooledEntry next;
    Object target;
    EventSubscription zoom;

    private PooledEntry(Object obj, EventSubscription retVal)
    {
        this.target = obj;
        this.zoom = retVal;
    }

    static PooledEntry obtain(EventSubscription retVal, Object obj)
    {
        synchronized (POOL) {
            int POOL_SIZE = POOL.size();
            if (POOL_SIZE > 0) {
                // Taking from the end avoids shifting the ArrayList, and resetting next means a
                // reused entry never keeps a link from its earlier use.
                PooledEntry param = (PooledEntry) POOL.remove(POOL_SIZE - 1);
                param.target = obj;
                param.zoom = retVal;
                param.next = null;
                return param;
            }
            return new PooledEntry(obj, retVal);
        }
    }

    static void recycle(PooledEntry input)
    {
        // Fields are cleared outside the lock because the caller still owns the entry, and
        // clearing keeps pooled entries from holding targets reachable. Once 10000 entries are
        // held, further ones are left for the garbage collector.
        input.target = null;
        input.zoom = (EventSubscription) null;
        input.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add(input);
            }
        }
    }
}
