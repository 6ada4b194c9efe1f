/*
 * A Map that redeclares entrySet with the same type Map gives it.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface EntrySetMap<K, V> extends Map<K, V> {
    Set<Map.Entry<K, V>> entrySet();
}
