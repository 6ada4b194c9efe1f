/*
 * Contract for a map whose keys each hold a collection of values. It offers per-entry put, remove
 * and lookup, keys counted in a Guava Multiset, and a Map view from each key to its values.
 */
package core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Multiset;

public interface MultiValueMap<K, V> {

    Multiset<K> keys();

    boolean containsEntry(Object key, Object value);

    Collection<V> get(K key);

    int size();

    void clear();

    boolean containsKey(Object key);

    boolean put(K key, V value);

    boolean putAll(K key, Iterable<? extends V> values);

    boolean containsValue(Object value);

    boolean removeEntry(Object key, Object value);

    Collection<Map.Entry<K, V>> entries();

    Map<K, Collection<V>> asMap();

    Set<K> keySet();
}
