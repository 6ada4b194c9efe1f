/*
 * Maps each key to a list of values kept in insertion order, with every method holding the
 * instance's lock. get returns an unmodifiable copy of a key's list and caches it until the next
 * add to that key, or a clear, throws it away. Repeated reads therefore build the copy only once,
 * and a copy a caller already holds never shows later additions.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public final class MultiMap<K, V> {
    private final HashMap<K, LinkedList<V>> lists = new HashMap<>();
    private final HashMap<K, Collection<V>> cache = new HashMap<>();

    public final void clear() {
        synchronized (this) {
            this.lists.clear();
            this.cache.clear();
        }
    }

    public final void add(K key, V value) {
        synchronized (this) {
            LinkedList<V> collection = this.lists.get(key);
            if (collection == null) {
                collection = new LinkedList<>();
                this.lists.put(key, collection);
            }
            collection.add(value);
            // Throws away the stale cached copy, so the next get copies the list again with the
            // new value included.
            this.cache.remove(key);
        }
    }

    public final Collection<V> get(K type) {
        Collection<V> collection;
        synchronized (this) {
            Collection<V> cached = this.cache.get(type);
            if (cached != null) {
                collection = cached;
            } else {
                LinkedList<V> list = this.lists.get(type);
                if (list != null) {
                    collection = Collections.unmodifiableCollection(new ArrayList(list));
                    this.cache.put(type, collection);
                } else {
                    // A key that was never added, or was removed by clear, gives null rather than
                    // an empty collection.
                    collection = null;
                }
            }
        }
        return collection;
    }
}
