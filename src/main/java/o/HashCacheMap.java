/*
 * Extends ArrayMap and memoizes hashCode. Each overridden mutator clears the cached value so that
 * the next hashCode call recomputes it from the base implementation.
 */
package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code; every mutation resets the cache.
public final class HashCacheMap<K, V> extends ArrayMap<K, V> {
    /**
     * 0 means not yet computed.
     */
    private int cachedHash;

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public V setValueAt(int index, V value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        // Because 0 doubles as the unset marker, a map whose real hash is 0, such as an empty map,
        // recomputes on every call.
        if(this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }

        return this.cachedHash;
    }
}
