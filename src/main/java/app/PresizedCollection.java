/*
 * Creates MapBackedCollection instances whose backing store is a CountMap allocated with an
 * initial capacity. The capacity is either given directly or taken from SizeHints for an iterable
 * before its elements are copied in.
 */
package app;

public class PresizedCollection<E> extends MapBackedCollection<E> {
   private static final long serialVersionUID = 0L;

   public static <E> PresizedCollection<E> withCapacity(int capacity) {
      return new PresizedCollection<>(capacity);
   }

   public static <E> PresizedCollection<E> copyOf(Iterable<? extends E> elements) {
      PresizedCollection collection = withCapacity(SizeHints.sizeOf(elements));
      IterableHelpers.addAll(collection, elements);
      return collection;
   }

   PresizedCollection(int capacity) {
      super(capacity);
   }

   @Override
   void initBacking(int capacity) {
      // Replaces the backing map with a CountMap sized to the requested capacity.
      this.backingMap = new CountMap<>(capacity);
   }
}
