/*
 * An immutable multimap backed by a map from keys to read-only value collections, plus a stored
 * count of all key-value pairs. The base class's view hooks are overridden to build typed views
 * over that same backing map: a values collection, an entries collection and a key bag. keySet and
 * asMap come straight from the map. Iteration flattens the per-key collections in the map's own
 * order. Every mutator throws UnsupportedOperationException. The nested Builder gathers values
 * into per-key collections.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MultimapBase<K, V> extends BaseMultimap<K, V> implements Serializable {
    /**
     * Transient, so it is not written by default serialization; SerializationFields holds setters
     * for restoring it.
     */
    final transient ReadOnlyMap<K, ? extends ReadOnlyCollection<V>> map;
    /**
     * Total number of key-value pairs, not the number of keys. For {a:[1,2], b:[3]} it must be 3.
     */
    final transient int expectedSize;
    private static final long serialVersionUID = 0;

    MultimapBase(ReadOnlyMap<K, ? extends ReadOnlyCollection<V>> map, int size) {
        this.map = map;
        this.expectedSize = size;
    }

    // Base-class hooks delegate to the typed variants below.
    @Override
    Collection createValueCollection() {
        return this.createValues();
    }

    @Override
    Collection createEntryCollection() {
        return this.createEntries();
    }

    @Override
    public Collection get(Object object) {
        // Unchecked cast of the lookup key; the subclass's valuesFor decides what an absent key
        // returns.
        return this.valuesFor((K) object);
    }

    @Override
    public Bag keyBag() {
        return this.keys();
    }

    @Override
    public Map mapView() {
        return this.asMap();
    }

    @Override
    public Set keySet() {
        return this.mapKeys();
    }

    @Override
    Bag createKeyBag() {
        return this.createKeySet();
    }

    @Override
    Iterator createValueIterator() {
        return this.valueIterator();
    }

    @Override
    public Collection entryCollection() {
        return this.entries();
    }

    @Override
    public Collection valueView() {
        return this.valueCollection();
    }

    @Override
    Iterator createEntryIterator() {
        return this.entryIterator();
    }

    @Override
    @Deprecated
    public boolean put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean putAll(K k, Iterable<? extends V> iterable) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean remove(Object object, Object object2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The multimap counts as a partial view exactly when its backing map does.
     */
    boolean isPartialView() {
        return this.map.isPartialView();
    }

    @Override
    public boolean containsKey(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public boolean containsValue(Object object) {
        // null is never a value, so the answer is false without scanning; any other object falls
        // through to the base-class search.
        return object != null && super.containsValue(object);
    }

    @Override
    public int size() {
        // Returned without recounting, so it is only correct if the constructor received the true
        // pair total.
        return this.expectedSize;
    }

    @Override
    Set<K> newKeySet() {
        // keySet returns the backing map's key view instead, and reaching this throws
        // AssertionError.
        throw new AssertionError((Object)"unreachable");
    }

    public ReadOnlySet<K> mapKeys() {
        return this.map.keyView();
    }

    public ReadOnlyMap<K, Collection<V>> asMap() {
        // The double cast only reinterprets the value type; each value is a ReadOnlyCollection<V>
        // and therefore a Collection of V.
        return (ReadOnlyMap<K, Collection<V>>) (ReadOnlyMap) this.map;
    }

    @Override
    Map<K, Collection<V>> createMapView() {
        // mapView is answered by asMap from the backing map, and reaching this throws
        // AssertionError.
        throw new AssertionError((Object)"should never be called");
    }

    public abstract ReadOnlyCollection<V> valuesFor(K key);

    public ReadOnlyCollection<Map.Entry<K, V>> entries() {
        // Narrows the base-class entry view, which this class supplies through
        // createEntryCollection and createEntries.
        return (ReadOnlyCollection)super.entryCollection();
    }

    ReadOnlyCollection<Map.Entry<K, V>> createEntries() {
        return new EntryCollection<K, V>(this);
    }

    ReadOnlyIterator<Map.Entry<K, V>> entryIterator() {
        // Starts with an empty value iterator, so the first next() pulls the first map entry and
        // remembers its key for pairing. For {a:[1,2], b:[3]} it yields (a,1), (a,2), (b,3). This
        // relies on every per-key collection being non-empty; otherwise hasNext could be true
        // while next finds no value.
        return new ReadOnlyIterator<Map.Entry<K, V>>(){
            final Iterator<? extends Map.Entry<K, ? extends ReadOnlyCollection<V>>> mapIterator;
            K key;
            Iterator<V> valueIterator;
            {
                this.mapIterator = MultimapBase.this.map.entryView().readOnlyIterator();
                this.key = null;
                this.valueIterator = IteratorSupport.emptyIterator();
            }

            @Override
            public boolean hasNext() {
                return this.valueIterator.hasNext() || this.mapIterator.hasNext();
            }

            @Override
            public Map.Entry<K, V> next() {
                if (!this.valueIterator.hasNext()) {
                    Map.Entry<K, ? extends ReadOnlyCollection<V>> entry = this.mapIterator.next();
                    this.key = (K)entry.getKey();
                    this.valueIterator = entry.getValue().readOnlyIterator();
                }
                return MapEntries.of(this.key, this.valueIterator.next());
            }
        };
    }

    public ReadOnlyBag<K> keys() {
        return (ReadOnlyBag)super.keyBag();
    }

    ReadOnlyBag<K> createKeySet() {
        return new KeySet();
    }

    public ReadOnlyCollection<V> valueCollection() {
        return (ReadOnlyCollection)super.valueView();
    }

    ReadOnlyCollection<V> createValues() {
        return new ValueCollection<K, V>(this);
    }

    ReadOnlyIterator<V> valueIterator() {
        // Same flattening as entryIterator, without keys. {a:[1,2], b:[3]} yields 1, 2, 3.
        return new ReadOnlyIterator<V>(){
            Iterator<? extends ReadOnlyCollection<V>> outerIterator;
            Iterator<V> innerIterator;
            {
                this.outerIterator = MultimapBase.this.map.valuesView().readOnlyIterator();
                this.innerIterator = IteratorSupport.emptyIterator();
            }

            @Override
            public boolean hasNext() {
                return this.innerIterator.hasNext() || this.outerIterator.hasNext();
            }

            @Override
            public V next() {
                if (!this.innerIterator.hasNext()) {
                    this.innerIterator = this.outerIterator.next().readOnlyIterator();
                }
                return this.innerIterator.next();
            }
        };
    }

    /**
     * Setters for the final transient fields, looked up by field name. The strings must match map
     * and expectedSize if those fields are renamed.
     */
    static class SerializationFields {
        static final FieldSetters.Setter<MultimapBase> mapField = FieldSetters.forField(MultimapBase.class, "map");
        static final FieldSetters.Setter<MultimapBase> sizeField = FieldSetters.forField(MultimapBase.class, "expectedSize");

        SerializationFields() {
        }
    }

    /**
     * A bag of keys where each key appears once per value it maps to, so its size equals the
     * multimap's pair count.
     */
    class KeySet
    extends ReadOnlyBag<K> {
        KeySet() {
        }

        @Override
        public ReadOnlySet<K> distinctElements() {
            return MultimapBase.this.mapKeys();
        }

        @Override
        public int count(Object object) {
            Collection<V> collection = MultimapBase.this.map.get(object);
            // The number of values for the key, or 0 when the key is absent.
            return collection == null ? 0 : collection.size();
        }

        @Override
        public Set elementSet() {
            return this.distinctElements();
        }

        @Override
        public boolean contains(Object object) {
            return MultimapBase.this.containsKey(object);
        }

        @Override
        public int size() {
            return MultimapBase.this.size();
        }

        @Override
        boolean isPartialView() {
            return true;
        }

        @Override
        Bag.Entry<K> getEntry(int index) {
            // Looks up the key at index in the backing map's entry list and pairs it with the size
            // of that key's collection as its multiplicity.
            Map.Entry entry = (Map.Entry) MultimapBase.this.map.entryView().asList().get(index);
            return BagEntries.create((K) entry.getKey(), ((Collection) entry.getValue()).size());
        }

        @Override
        Object writeReplace() {
            // Serializes a reference to the whole multimap; on reading back,
            // SerializedForm.readResolve rebuilds the key bag from it.
            return new SerializedForm(MultimapBase.this);
        }
    }

    static class EntryCollection<K, V>
    extends ReadOnlyCollection<Map.Entry<K, V>> {
        final MultimapBase<K, V> multimap;
        private static final long serialVersionUID = 0;

        EntryCollection(MultimapBase<K, V> multimapBase) {
            this.multimap = multimapBase;
        }

        @Override
        public Iterator iterator() {
            return this.readOnlyIterator();
        }

        @Override
        public ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
            return this.multimap.entryIterator();
        }

        @Override
        public boolean contains(Object object) {
            // Anything that is not a Map.Entry is never contained; entries are checked through
            // containsEntry with their key and value.
            if (object instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)object;
                return this.multimap.containsEntry(entry.getKey(), entry.getValue());
            }
            return false;
        }

        @Override
        public int size() {
            return this.multimap.size();
        }

        @Override
        boolean isPartialView() {
            return this.multimap.isPartialView();
        }
    }

    static final class SerializedForm
    implements Serializable {
        final MultimapBase<?, ?> multimap;

        SerializedForm(MultimapBase<?, ?> multimapBase) {
            this.multimap = multimapBase;
        }

        Object readResolve() {
            return this.multimap.keys();
        }
    }

    static final class ValueCollection<K, V>
    extends ReadOnlyCollection<V> {
        private final transient MultimapBase<K, V> multimap;
        private static final long serialVersionUID = 0;

        ValueCollection(MultimapBase<K, V> multimapBase) {
            this.multimap = multimapBase;
        }

        @Override
        public Iterator iterator() {
            return this.readOnlyIterator();
        }

        @Override
        public boolean contains(Object object) {
            return this.multimap.containsValue(object);
        }

        @Override
        public ReadOnlyIterator<V> readOnlyIterator() {
            return this.multimap.valueIterator();
        }

        @Override
        int copyIntoArray(Object[] objectArray, int offset) {
            // Each per-key collection copies itself and returns the next free index, which feeds
            // the next copy. Starting at 0 with [1,2] and [3], the result is 3.
            Iterator iterator = this.multimap.map.valuesView().readOnlyIterator();
            while (iterator.hasNext()) {
                offset = ((ReadOnlyCollection) iterator.next()).copyIntoArray(objectArray, offset);
            }
            return offset;
        }

        @Override
        public int size() {
            return this.multimap.size();
        }

        @Override
        boolean isPartialView() {
            return true;
        }
    }

    public static class Builder<K, V> {
        Map<K, Collection<V>> map = MapFactory.newMap();
        Comparator<? super K> keyComparator;
        Comparator<? super V> valueComparator;

        /**
         * Creates a new ArrayList for each key, so duplicate values under one key are kept in
         * insertion order.
         */
        Collection<V> createCollection() {
            return new ArrayList<V>();
        }

        public Builder<K, V> put(K k, V v) {
            // Key and value are checked with EntryChecks.checkEntryNotNull before anything is
            // stored.
            EntryChecks.checkEntryNotNull(k, v);
            Collection<V> collection = this.map.get(k);
            // The first value for a key creates and registers that key's collection; later values
            // append to it.
            if (collection == null) {
                Map<K, Collection<V>> map = this.map;
                collection = this.createCollection();
                map.put(k, collection);
            }
            collection.add(v);
            return this;
        }

        public Builder<K, V> putAll(Map.Entry<? extends K, ? extends V> entry) {
            // Copies a single entry's key and value through put, including its checks.
            return this.put(entry.getKey(), entry.getValue());
        }
    }
}
