/*
 * Presents another multimap as a live view that shows only the key-value pairs its entry predicate
 * accepts. Reads filter a key's collection on demand: filterCollection pairs each value with its
 * key, and ValuePredicate tests that pair. Writes land in the delegate and touch only pairs that
 * pass. Bulk removals on the asMap entry, key and value views, and on the keys multiset, all go
 * through removeMatching. removeMatching walks the delegate's asMap and either drops a whole key
 * or clears just its passing values. Keys with no passing value are treated as absent throughout,
 * and no counts are stored, so size and asMap sizes come from scanning.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EntryFilteringMultimap<K, V> extends BaseMultimap<K, V> implements FilteredMultimap<K, V> {
    /**
     * Holds all the data; every removal made through this view is applied here.
     */
    final Multimap<K, V> delegate;
    /**
     * Tested on (key, value) entries; a pair is visible only when this returns true.
     */
    final Predicate<? super Map.Entry<K, V>> filter;

    // Tests a value, paired with a fixed key, against the entry filter
    final class ValuePredicate implements Predicate<V> {
        private final K key;

        ValuePredicate(K key) {
            this.key = key;
        }

        @Override
        public boolean apply(V value) {
            // Wraps the fixed key and the value as an immutable entry, so the entry filter can
            // judge values one key at a time.
            return EntryFilteringMultimap.this.filterEntry(this.key, value);
        }
    }

    /**
     * Set inputs go through SetSupport.filter so the result stays a Set; any other collection goes
     * through CollectionSupport.filter. removeMatching and AsMapValues.remove call clear on the
     * result to delete matching values from the delegate.
     */
    static <E> Collection<E> filterCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
        if (unfiltered instanceof Set) {
            return SetSupport.filter((Set) unfiltered, predicate);
        }
        return CollectionSupport.filter(unfiltered, predicate);
    }

    EntryFilteringMultimap(Multimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> keyPredicate) {
        // Both arguments are checked for null, and the returned values are what get stored.
        this.delegate = Checks.checkNotNull(unfiltered);
        this.filter = Checks.checkNotNull(keyPredicate);
    }

    @Override
    public Multimap<K, V> unfiltered() {
        return this.delegate;
    }

    @Override
    public Predicate<? super Map.Entry<K, V>> entryPredicate() {
        return this.filter;
    }

    private boolean filterEntry(K key, V value) {
        return this.filter.apply(MapSupport.immutableEntry(key, value));
    }

    @Override
    public boolean containsKey(Object key) {
        // True only when the key has at least one passing value, because FilteredAsMap.get returns
        // null for an empty filtered collection.
        return asMap().get(key) != null;
    }

    @Override
    public Collection<V> get(K key) {
        // Unlike asMap().get, this gives an empty collection, not null, when no value of the key
        // passes.
        return filterCollection(this.delegate.get(key), new ValuePredicate(key));
    }

    @Override
    public void clear() {
        // Clears through the filtered entries, so only passing pairs are targeted and the rest of
        // the delegate stays.
        entries().clear();
    }

    @Override
    public int size() {
        // Counts passing pairs by walking the filtered entries collection on each call.
        return entries().size();
    }

    @Override
    Collection<Map.Entry<K, V>> createEntries() {
        return filterCollection(this.delegate.entries(), this.filter);
    }

    @Override
    Iterator<Map.Entry<K, V>> entryIterator() {
        // Iteration over entries is served by the filtered collection from createEntries, so
        // reaching this hook raises AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    Collection<V> createValues() {
        return new MultimapValues<>(this);
    }

    @Override
    Map<K, Collection<V>> createAsMap() {
        return new FilteredAsMap();
    }

    @Override
    Set<K> createKeySet() {
        // Shares the asMap key view, so keys whose values all fail the filter are left out.
        return asMap().keySet();
    }

    /**
     * Each delegate key is tested once, as (key, filtered values). If every value passes, the
     * whole key is removed; otherwise only the passing values are cleared. For example, a->[1,2,3]
     * with odd values passing gives [1,3]; if the predicate matches, the size differs from 3, so
     * clear leaves a->[2]. Returns true if any key was changed.
     */
    boolean removeMatching(Predicate<? super Map.Entry<K, Collection<V>>> predicate) {
        boolean changed = false;
        Iterator<Map.Entry<K, Collection<V>>> entryIterator = this.delegate.asMap().entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<K, Collection<V>> entry = entryIterator.next();
            K key = entry.getKey();
            Collection filterCollection = filterCollection(entry.getValue(), new ValuePredicate(key));
            // Acts only when the filtered collection is non-empty and the predicate accepts (key,
            // filtered); keys with no passing value are never offered to the predicate.
            if (!(filterCollection.isEmpty() || !predicate.apply(MapSupport.immutableEntry(key, filterCollection)))) {
                if (filterCollection.size() == entry.getValue().size()) {
                    // Removing through the iterator keeps the ongoing walk over the delegate's
                    // asMap valid.
                    entryIterator.remove();
                } else {
                    filterCollection.clear();
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    Multiset<K> createKeys() {
        return new FilteredKeys();
    }

    /**
     * Map view from each visible key to its filtered values; get and containsKey agree because
     * both go through getFiltered.
     */
    class FilteredAsMap extends MapSupport.ViewCachingMap {
        @Override
        public Object get(Object key) {
            return getFiltered(key);
        }

        @Override
        public Object remove(Object key) {
            return removeFiltered(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return getFiltered(key) != null;
        }

        @Override
        public void clear() {
            EntryFilteringMultimap.this.clear();
        }

        public Collection<V> getFiltered(Object key) {
            Collection collection = (Collection) EntryFilteringMultimap.this.delegate.asMap().get(key);
            Collection missing = null;
            if (collection == null) {
                return null;
            }
            Collection filtered = filterCollection(collection, new ValuePredicate((K) key));
            // missing is null, so an empty filtered collection reads as an absent key, the same as
            // a key not in the delegate.
            return !filtered.isEmpty() ? filtered : missing;
        }

        /**
         * Deletes from the delegate only the values that pass, and returns a snapshot of them. The
         * result is null when the key is absent or nothing passed.
         */
        public Collection<V> removeFiltered(Object key) {
            Collection<V> collection = (Collection) EntryFilteringMultimap.this.delegate.asMap().get(key);
            if (collection == null) {
                return null;
            }
            List removed = ListSupport.newArrayList();
            Iterator<V> iterator = collection.iterator();
            while (iterator.hasNext()) {
                V value = iterator.next();
                // Values that fail the filter stay in the delegate's collection.
                if (EntryFilteringMultimap.this.filterEntry((K) key, value)) {
                    iterator.remove();
                    removed.add(value);
                }
            }
            if (removed.isEmpty()) {
                return null;
            }
            if (EntryFilteringMultimap.this.delegate instanceof SetMultimap) {
                // A SetMultimap delegate gets an unmodifiable set back; the linked hash set keeps
                // the order of removal.
                return java.util.Collections.unmodifiableSet(SetSupport.newLinkedHashSet(removed));
            }
            return java.util.Collections.unmodifiableList(removed);
        }

        @Override
        Set<K> createKeySetView() {
            return new AsMapKeys();
        }

        @Override
        Set<Map.Entry<K, Collection<V>>> createEntrySetView() {
            return new AsMapEntries();
        }

        @Override
        Collection<Collection<V>> createValuesView() {
            return new AsMapValues();
        }

        class AsMapEntries extends MapSupport.EntrySetView<K, Collection<V>> {
            @Override
            Map<K, Collection<V>> map() {
                return EntryFilteringMultimap.FilteredAsMap.this;
            }

            @Override
            public Iterator<Map.Entry<K, Collection<V>>> iterator() {
                return new ComputingIterator() {
                    final Iterator<Map.Entry<K, Collection<V>>> backing = EntryFilteringMultimap.this.delegate.asMap()
                            .entrySet().iterator();

                    @Override
                    protected Object computeNext() {
                        // findNext either returns the next visible entry or ends the iteration
                        // through endOfData.
                        return findNext();
                    }

                    // Skips keys whose filtered values are empty
                    protected Map.Entry<K, Collection<V>> findNext() {
                        // Keys whose filtered values are empty are skipped. For example, with odd
                        // values passing, a->[2], b->[1,4] yields only (b, [1]).
                        while (backing.hasNext()) {
                            Map.Entry<K, Collection<V>> entry = backing.next();
                            K key = entry.getKey();
                            Collection collection = filterCollection(entry.getValue(), new ValuePredicate(key));
                            if (!collection.isEmpty()) {
                                return MapSupport.immutableEntry(key, collection);
                            }
                        }
                        return (Map.Entry) endOfData();
                    }
                };
            }

            @Override
            public boolean removeAll(Collection<?> collection) {
                // Removes each key whose (key, filtered values) entry is in the argument;
                // retainAll below removes those that are not.
                return EntryFilteringMultimap.this.removeMatching(PredicateSupport.in(collection));
            }

            @Override
            public boolean retainAll(Collection<?> collection) {
                return EntryFilteringMultimap.this.removeMatching(PredicateSupport.not(PredicateSupport.in(collection)));
            }

            @Override
            public int size() {
                // Counts by iterating, so the cost grows with every key and value in the delegate.
                return IteratorSupport.size(iterator());
            }
        }

        class AsMapKeys extends MapSupport.KeySetView<K, Collection<V>> {
            AsMapKeys() {
                super(EntryFilteringMultimap.FilteredAsMap.this);
            }

            @Override
            public boolean removeAll(Collection<?> collection) {
                // Judges each entry by its key alone, so a listed key loses all its passing
                // values.
                return EntryFilteringMultimap.this.removeMatching(
                        MapSupport.keyPredicateOnEntries(PredicateSupport.in(collection)));
            }

            @Override
            public boolean retainAll(Collection<?> collection) {
                return EntryFilteringMultimap.this.removeMatching(
                        MapSupport.keyPredicateOnEntries(PredicateSupport.not(PredicateSupport.in(collection))));
            }

            @Override
            public boolean remove(Object key) {
                // True only if at least one passing value was actually removed for the key.
                return EntryFilteringMultimap.FilteredAsMap.this.removeFiltered(key) != null;
            }
        }

        class AsMapValues extends MapSupport.ValuesView<K, Collection<V>> {
            AsMapValues() {
                super(EntryFilteringMultimap.FilteredAsMap.this);
            }

            @Override
            public boolean remove(Object object) {
                // Only a Collection argument can match; anything else returns false without
                // scanning.
                if (object instanceof Collection) {
                    Collection target = (Collection) object;
                    Iterator<Map.Entry<K, Collection<V>>> entryIterator = EntryFilteringMultimap.this.delegate.asMap()
                            .entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<K, Collection<V>> entry = entryIterator.next();
                        K key = entry.getKey();
                        Collection filtered = filterCollection(entry.getValue(), new ValuePredicate(key));
                        // Stops at the first key whose non-empty filtered values equal the
                        // argument, so at most one key is changed per call.
                        if (!filtered.isEmpty() && target.equals(filtered)) {
                            // Same rule as removeMatching: drop the key if all its values passed,
                            // else clear only the passing ones.
                            if (filtered.size() == entry.getValue().size()) {
                                entryIterator.remove();
                            } else {
                                filtered.clear();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean removeAll(Collection<?> collection) {
                // Compares whole filtered collections, not single values, against the argument.
                return EntryFilteringMultimap.this.removeMatching(
                        MapSupport.valuePredicateOnEntries(PredicateSupport.in(collection)));
            }

            @Override
            public boolean retainAll(Collection<?> collection) {
                return EntryFilteringMultimap.this.removeMatching(
                        MapSupport.valuePredicateOnEntries(PredicateSupport.not(PredicateSupport.in(collection))));
            }
        }
    }

    /**
     * Multiset of visible keys, each counted by its number of passing values.
     */
    class FilteredKeys extends MultimapSupport.Keys<K, V> {
        FilteredKeys() {
            super(EntryFilteringMultimap.this);
        }

        @Override
        public int remove(Object element, int occurrences) {
            // Negative counts are rejected; zero only reports the current count and changes
            // nothing.
            ArgumentChecks.checkNonnegative(occurrences, "occurrences");
            if (occurrences == 0) {
                return count(element);
            }
            Collection<V> collection = (Collection) EntryFilteringMultimap.this.delegate.asMap().get(element);
            int matched = 0;
            // A key absent from the delegate has count 0.
            if (collection == null) {
                return 0;
            }
            Iterator<V> iterator = collection.iterator();
            while (iterator.hasNext()) {
                V value = iterator.next();
                // matched keeps rising past the limit, so at most occurrences passing values are
                // removed, but the return is the count before the call. For example, passing
                // values [1,3,5] with occurrences 2 removes 1 and 3 and returns 3.
                if (EntryFilteringMultimap.this.filterEntry((K) element, value) && ++matched <= occurrences) {
                    iterator.remove();
                }
            }
            return matched;
        }

        @Override
        public Set<Multiset.Entry<K>> entrySet() {
            return new MultisetSupport.EntrySet<K>() {
                @Override
                Multiset<K> multiset() {
                    return EntryFilteringMultimap.FilteredKeys.this;
                }

                @Override
                public Iterator<Multiset.Entry<K>> iterator() {
                    return EntryFilteringMultimap.FilteredKeys.this.keyEntryIterator();
                }

                @Override
                public int size() {
                    // One multiset entry per visible key, so this equals the size of the filtered
                    // key set.
                    return EntryFilteringMultimap.this.keySet().size();
                }

                // Adapts a multiset-entry predicate for removeMatching: each key is presented with
                // its count of passing values, so a->[1,3] becomes (a, 2).
                private boolean removeEntriesIf(Predicate<? super Multiset.Entry<K>> predicate) {
                    return EntryFilteringMultimap.this.removeMatching(new Predicate() {
                        @Override
                        public boolean apply(Object object) {
                            return applyToEntry((Map.Entry) object);
                        }

                        public boolean applyToEntry(Map.Entry<K, Collection<V>> entry) {
                            // removeMatching passes the filtered collection here, so the size
                            // counts only passing values.
                            return predicate.apply(MultisetSupport.immutableEntry(entry.getKey(), entry.getValue().size()));
                        }
                    });
                }

                @Override
                public boolean removeAll(Collection<?> collection) {
                    return removeEntriesIf(PredicateSupport.in(collection));
                }

                @Override
                public boolean retainAll(Collection<?> collection) {
                    return removeEntriesIf(PredicateSupport.not(PredicateSupport.in(collection)));
                }
            };
        }
    }
}
