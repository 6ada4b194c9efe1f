/*
 * Restricts a set-valued multimap through a key predicate, passed together with the unfiltered map
 * to the base class. Its accessors cast the base class's collection results to sets, and the entry
 * view is a set whose hashing and equality are delegated to token.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class WrappedSetMultimap<K, V> extends AbstractMultimap<K, V> implements FilteredSetValuedMultimap<K, V> {
   // Bridges below narrow the inherited collection views to sets.
   @Override
   public Collection get(Object key) {
      // Unchecked cast of the key; keys of another type simply pass through to the base lookup.
      return this.getValuesFor((K) key);
   }

   @Override
   public BaseMultimap getUnfilteredMultimap() {
      return this.getUnfiltered();
   }

   @Override
   public Collection entries() {
      return this.entrySet();
   }

   WrappedSetMultimap(SetValuedMultimap<K, V> unfiltered, KeyPredicate<? super K> keyPredicate) {
      super(unfiltered, keyPredicate);
   }

   Set<Map.Entry<K, V>> createEntrySet() {
      return new WrappedSetMultimap.WrappedSet();
   }

   @Override
   public SetValuedMultimap<K, V> getUnfiltered() {
      // The constructor only accepts a SetValuedMultimap, so this cast holds for instances built
      // here.
      return (SetValuedMultimap)this.unfiltered;
   }

   public Set<V> getValuesFor(K key) {
      return (Set)super.get(key);
   }

   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      return (Set)super.entries();
   }

   @Override
   Collection createEntries() {
      // The base class's entry-collection factory is routed here so entries() returns a
      // WrappedSet.
      return this.createEntrySet();
   }

   class WrappedSet extends AbstractMultimap.EntryCollection implements Set {
      WrappedSet() {
         super();
      }

      public int hashCode() {
         // Hashing and equality go through token so this entry view compares like any other set.
         return token.hashCodeOf(this);
      }

      public boolean equals(Object other) {
         return token.isEqual(this, other);
      }
   }
}
