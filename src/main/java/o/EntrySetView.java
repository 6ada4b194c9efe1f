/*
 * Set-typed view of a multi-value map filtered by an entry condition. It narrows the inherited
 * collections to sets by casting, and builds its entries by filtering the unfiltered map's entries
 * with that condition.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class EntrySetView<K, V> extends EntryFilteredMap<K, V> implements FilteredSetMap<K, V> {
	@Override
	Collection createEntryCollection() {
		return createEntrySet();
	}

	@Override
	public Collection get(Object key) {
		return valuesFor((K) key);
	}

	@Override
	public MultiValueMap unfilteredMap() {
		return unfilteredSetMap();
	}

	@Override
	public Collection entries() {
		return entrySet();
	}

	EntrySetView(SetMultiValueMap<K, V> map,
			Condition<? super Map.Entry<K, V>> entryPredicate) {
		super(map, entryPredicate);
	}

	@Override
	public SetMultiValueMap<K, V> unfilteredSetMap() {
		return (SetMultiValueMap<K, V>) unfiltered;
	}

	public Set<V> valuesFor(K key) {
		return (Set<V>) super.get(key);
	}

	Set<Map.Entry<K, V>> createEntrySet() {
		return SetFilters.filter(unfilteredSetMap().allEntries(), entryCondition());
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		// Calls the superclass entries, not this class's override, which returns this method's
		// result and would otherwise loop.
		return (Set<Map.Entry<K, V>>) super.entries();
	}
}
