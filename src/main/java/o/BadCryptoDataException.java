/*
 * Specializes the map-of-collections base startNewSession so that each key's values live in a Set
 * supplied by the subclass's createSet. createCollection, wrap and unmodifiable all treat the
 * per-key collections as Sets, and get and entrySet return Set views, so a value added twice under
 * one key is kept once.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

abstract class BadCryptoDataException<K, V> extends startNewSession<K, V> implements weakToken<K, V> {
    private static final long serialVersionUID = 7431625294878419160L;

    abstract Set<V> createSet();

    protected BadCryptoDataException(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    <E> Collection<E> unmodifiable(Collection<E> collection) {
        // The cast holds because every per-key collection comes from createSet; a collection that
        // is not a Set would throw ClassCastException.
        return Collections.unmodifiableSet((Set) collection);
    }

    @Override
    Collection<V> wrap(K key, Collection<V> value) {
        return new startNewSession.CardListActivity(key, (Set) value);
    }

    public Set<V> getSet(K key) {
        return (Set<V>) super.get(key);
    }

    @Override
    public Collection get(Object key) {
        return getSet((K) key);
    }

    @Override
    public Collection entries() {
        // entries delegates to entrySet, which calls the superclass entries, so these two
        // overrides do not recurse into each other.
        return entrySet();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return (Set<Map.Entry<K, V>>) super.entries();
    }

    @Override
    Collection createCollection() {
        return createSet();
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public boolean put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }
}
