/*
 * Iterable over an ArrayDeque whose iterator walks a copy cloned under the lock, so later changes
 * to the deque do not affect an iteration in progress. limit is always 99.
 */
package o;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class SnapshotDeque<T> implements Iterable<T> {
    private final int limit;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public SnapshotDeque() {
        this.limit = 99;
    }

    @Override
    public final Iterator<T> iterator() {
        Iterator<T> it;
        synchronized (this) {
            it = this.items.clone().iterator();
        }
        return it;
    }
}
