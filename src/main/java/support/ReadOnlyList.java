/*
 * Implements an immutable, random-access List together with the views built on top of it. The of,
 * copyOf and sortedCopyOf factories null-check their input and wrap an array in RegularList, and
 * size zero always collapses to one shared empty instance. Sublists and reversed lists are views:
 * SubList reads the enclosing list through an offset and a length, and ReversedList maps each
 * index onto its forward list, so neither copies elements. The mutating List methods declared here
 * always throw UnsupportedOperationException. Serialization writes a SerializedForm in place of
 * any instance and rebuilds a fresh list when it is read.
 */
package support;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList<E> extends ReadOnlyCollection<E> implements List<E>, RandomAccess {

    /**
     * One iterator instance shared by every empty list, built over RegularList.EMPTY_LIST at
     * position 0.
     */
    private static final ListIter<Object> EMPTY_LIST_ITERATOR = new ElementView<>(RegularList.EMPTY_LIST, 0);

    /**
     * The raw-typed List methods forward to the typed versions, so both forms of the API share one
     * implementation.
     */
    @Override
    public Iterator iterator() {
        return typedIterator();
    }

    @Override
    public ListIterator listIterator() {
        return typedListIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return typedListIteratorAt(i);
    }

    @Override
    public List subList(int i, int i1) {
        return subListOf(i, i1);
    }

    /**
     * Every empty result is the same RegularList.EMPTY_LIST instance; the unchecked cast never
     * exposes an element of the wrong type because the list holds none.
     */
    @SuppressWarnings("unchecked")
    public static <E> ReadOnlyList<E> empty() {
        return (ReadOnlyList<E>)RegularList.EMPTY_LIST;
    }

    /**
     * The fixed-arity factories pass their arguments as an array to createChecked, which
     * null-checks each one.
     */
    public static <E> ReadOnlyList<E> of(E element) {
        return createChecked(element);
    }

    public static <E> ReadOnlyList<E> of(E e1, E e2) {
        return createChecked(e1, e2);
    }

    public static <E> ReadOnlyList<E> of(E e1, E e2, E e3) {
        return createChecked(e1, e2, e3);
    }

    public static <E> ReadOnlyList<E> of(E e1, E e2, E e3, E e4) {
        return createChecked(e1, e2, e3, e4);
    }

    public static <E> ReadOnlyList<E> of(E e1, E e2, E e3, E e4, E e5) {
        return createChecked(e1, e2, e3, e4, e5);
    }

    /**
     * Collections go to the collection overload, which can reuse existing read-only lists; other
     * iterables are drained through ofIterator.
     */
    public static <E> ReadOnlyList<E> copyOf(Iterable<? extends E> elements) {
        Checks.checkNotNull(elements);
        return (elements instanceof Collection) ? copyOf((Collection<? extends E>)elements) : ofIterator(elements.iterator());
    }

    public static <E> ReadOnlyList<E> copyOf(Collection<? extends E> elements) {
        // An existing read-only list is returned as is, except for partial views such as SubList.
        // Those are copied so that the result no longer reads through a larger parent array.
        if (elements instanceof ReadOnlyCollection) {
            ReadOnlyList list = ((ReadOnlyCollection<?>)elements).asList();
            return list.isPartialView() ? asImmutable(list.toArray()) : (ReadOnlyList<E>)list;
        } else {
            // Other collections are copied through toArray and null-checked, so later changes to
            // the source do not show up in the list.
            return createChecked(elements.toArray());
        }
    }

    /**
     * Peeks at no more than two elements first. None yields the shared empty list, exactly one
     * yields of(e1) without creating a Builder, and two or more go through a Builder that drains
     * the rest of the iterator.
     */
    public static <E> ReadOnlyList<E> ofIterator(Iterator<? extends E> iterator) {
        if (!iterator.hasNext()) {
            return empty();
        } else {
            E e1 = iterator.next();
            if (!iterator.hasNext()) {
                return of(e1);
            } else {
                return new Builder<E>().add(e1).addAll(iterator).build();
            }
        }
    }

    /**
     * The array is cloned before wrapping, so later writes to the caller's array do not change the
     * list; a zero-length array gives the shared empty list.
     */
    public static <E> ReadOnlyList<E> copyOf(E[] elements) {
        return (elements.length == 0) ? empty() : createChecked(elements.clone());
    }

    /**
     * Elements are null-checked before sorting, so the comparator never receives null. Arrays.sort
     * on objects is stable, so equal elements keep their source order: sorting [b2, a, b1] by
     * letter, with b2 and b1 comparing equal, gives [a, b2, b1].
     */
    @SuppressWarnings("unchecked")
    public static <E> ReadOnlyList<E> sortedCopyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
        Checks.checkNotNull(comparator);
        Object[] array = ArrayUtil.toArray(elements);
        NullChecks.checkElementsNotNull(array);
        Arrays.sort((E[])array, comparator);
        return asImmutable(array);
    }

    /**
     * Shared path of the of and copyOf factories: null-check every element, then wrap that same
     * array without a further copy.
     */
    private static <E> ReadOnlyList<E> createChecked(Object... elements) {
        return asImmutable(NullChecks.checkElementsNotNull(elements));
    }

    /**
     * Uses the whole array, and create turns length zero into the shared empty list.
     */
    static <E> ReadOnlyList<E> asImmutable(Object[] elements) {
        return create(elements, elements.length);
    }

    /**
     * size can be smaller than elements.length, as when Builder passes an array with spare
     * capacity. A capacity-4 array holding 3 elements becomes a RegularList of size 3, and the
     * last slot is ignored.
     */
    static <E> ReadOnlyList<E> create(Object[] elements, int size) {
        return (size == 0) ? empty() : new RegularList<>(elements, size);
    }

    /**
     * The constructor is package-private, so subclasses can only come from this package.
     */
    ReadOnlyList() {
    }

    @Override
    public ReadOnlyIterator<E> typedIterator() {
        return typedListIterator();
    }

    public ListIter<E> typedListIterator() {
        return typedListIteratorAt(0);
    }

    /**
     * checkPositionIndex accepts 0 through size inclusive, because a list iterator may start after
     * the last element: for size 3, index 3 is allowed and index 4 throws. Every empty list gets
     * the shared iterator.
     */
    public ListIter<E> typedListIteratorAt(int i) {
        Checks.checkPositionIndex(i, size());
        return isEmpty() ? (ListIter<E>)EMPTY_LIST_ITERATOR : new ElementView<>(this, i);
    }

    /**
     * A null query returns -1 without scanning.
     */
    @Override
    public int indexOf(Object object) {
        return (object == null) ? -1 : ListHelper.indexOf(this, object);
    }

    @Override
    public int lastIndexOf(Object object) {
        return (object == null) ? -1 : ListHelper.lastIndexOf(this, object);
    }

    /**
     * Because it is built on indexOf, null is never reported as contained.
     */
    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * For size 5, subListOf(1, 4) gives a SubList with offset 1 and length 3. subListOf(0, 5)
     * returns this and subListOf(2, 2) returns the shared empty list, so neither of those
     * allocates.
     */
    public ReadOnlyList<E> subListOf(int i, int i1) {
        Checks.checkRange(i, i1, this.size());
        int length = i1 - i;
        return (length == this.size()) ? this : ((length == 0) ? empty() : this.newSubList(i, i1));
    }

    /**
     * A hook that subclasses may override; SubList is an inner class and reads through this
     * enclosing list.
     */
    ReadOnlyList<E> newSubList(int i, int i1) {
        return new SubList(i, i1 - i);
    }

    /**
     * These mutators are final and always throw, so no subclass can make the list mutable through
     * them.
     */
    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes every element starting at slot i of objects and returns the next free slot, so the
     * array must already have size() slots from i onward. For size 3 and i of 2, it fills slots 2
     * to 4 and returns 5.
     */
    @Override
    int copyIntoArray(Object[] objects, int i) {
        for (int j = 0; j < this.size(); ++j) {
            objects[i + j] = this.get(j);
        }
        return i + this.size();
    }

    /**
     * Lists of zero or one element read the same in both directions, so this is returned instead
     * of a view.
     */
    public ReadOnlyList<E> reverse() {
        return (this.size() <= 1) ? this : new ReversedList<>(this);
    }

    @Override
    public boolean equals(Object object) {
        return ListHelper.listEquals(this, object);
    }

    /**
     * Follows the List.hashCode formula, so a ReadOnlyList hashes like any other List with the
     * same elements in the same order. For element hashes 5 and 7, hash goes 1, then 31*1+5=36,
     * then 31*36+7=1123.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        int i = 0;
        for (int listSize = this.size(); i < listSize; ++i) {
            hash = ~~(31 * hash + this.get(i).hashCode());
        }
        return hash;
    }

    /**
     * Rejects reading a ReadOnlyList directly from a stream; only a SerializedForm is expected
     * there.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * Serialization writes a SerializedForm holding an array of the elements instead of this
     * object, so view classes with transient fields are never written as themselves.
     */
    @Override
    Object writeReplace() {
        return new SerializedForm(this.toArray());
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    /**
     * A list is its own list view, and copyOf relies on this when it reuses read-only inputs.
     */
    @Override
    public final ReadOnlyList<E> asList() {
        return this;
    }

    /**
     * Adapts any ReadOnlyList to IndexedListIterator by looking up elements through get; the size
     * is read once, at construction.
     */
    static class ElementView<E> extends IndexedListIterator<E> {

        private final ReadOnlyList<E> list;

        ElementView(ReadOnlyList<E> list, int position) {
            super(list.size(), position);
            this.list = list;
        }

        @Override
        protected E elementAt(int index) {
            return this.list.get(index);
        }
    }

    /**
     * A view that reads forward from back to front without copying it.
     */
    static class ReversedList<E> extends ReadOnlyList<E> {

        /**
         * Transient because instances reach the stream only through writeReplace as a
         * SerializedForm, not field by field.
         */
        private final transient ReadOnlyList<E> forward;

        @Override
        public Iterator iterator() {
            return super.typedIterator();
        }

        @Override
        public ListIterator listIterator() {
            return super.typedListIterator();
        }

        @Override
        public ListIterator listIterator(int i) {
            return super.typedListIteratorAt(i);
        }

        @Override
        public List subList(int i, int i1) {
            return subListOf(i, i1);
        }

        ReversedList(ReadOnlyList<E> forward) {
            this.forward = forward;
        }

        /**
         * Maps an element index: for size 5, index 0 reads forward index 4.
         */
        private int reverseIndex(int index) {
            return this.size() - 1 - index;
        }

        /**
         * Maps a boundary position rather than an element index, for use with sublist bounds: for
         * size 5, position 1 becomes 4.
         */
        private int reversePositionIndex(int index) {
            return this.size() - index;
        }

        /**
         * Reversing twice returns the original forward list, not a new view.
         */
        @Override
        public ReadOnlyList<E> reverse() {
            return this.forward;
        }

        @Override
        public boolean contains(Object object) {
            return this.forward.contains(object);
        }

        /**
         * The first match in the reversed view is the last match in forward. With forward [a, b,
         * b] and reversed [b, b, a], forward.lastIndexOf(b) is 2, and 3 - 1 - 2 gives 0.
         */
        @Override
        public int indexOf(Object object) {
            int index = this.forward.lastIndexOf(object);
            return (index >= 0) ? this.reverseIndex(index) : -1;
        }

        @Override
        public int lastIndexOf(Object object) {
            int index = this.forward.indexOf(object);
            return (index >= 0) ? this.reverseIndex(index) : -1;
        }

        /**
         * The reversed range [i, i1) covers the forward range [size - i1, size - i), which is then
         * reversed again. For size 5, subListOf(1, 3) takes forward subListOf(2, 4) reversed, so
         * it yields forward element 3 and then element 2.
         */
        @Override
        public ReadOnlyList<E> subListOf(int i, int i1) {
            Checks.checkRange(i, i1, this.size());
            return this.forward.subListOf(this.reversePositionIndex(i1), this.reversePositionIndex(i)).reverse();
        }

        /**
         * The index is checked against this list first, so index 5 on size 5 throws here instead
         * of mapping to forward index -1.
         */
        @Override
        public E get(int index) {
            Checks.checkElementIndex(index, this.size());
            return this.forward.get(this.reverseIndex(index));
        }

        @Override
        public int size() {
            return this.forward.size();
        }

        /**
         * A reversed view of a SubList reports itself as partial, so copyOf copies it.
         */
        @Override
        boolean isPartialView() {
            return this.forward.isPartialView();
        }
    }

    /**
     * Object written to the stream in place of a list; readResolve turns it back into a list
     * through copyOf(Object[]), which clones and null-checks the array.
     */
    static class SerializedForm implements Serializable {

        private static final long serialVersionUID = 0L;

        final Object[] elements;

        SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        Object readResolve() {
            return ReadOnlyList.copyOf(this.elements);
        }
    }

    /**
     * An inner class, so every access goes through the enclosing ReadOnlyList.this, shifted by
     * offset.
     */
    class SubList extends ReadOnlyList<E> {

        /**
         * offset and length are relative to the enclosing list, not to its internal array.
         */
        final transient int offset;
        final transient int length;

        @Override
        public Iterator iterator() {
            return super.typedIterator();
        }

        @Override
        public ListIterator listIterator() {
            return super.typedListIterator();
        }

        @Override
        public ListIterator listIterator(int i) {
            return super.typedListIteratorAt(i);
        }

        @Override
        public List subList(int i, int i1) {
            return subListOf(i, i1);
        }

        SubList(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        Object[] internalArray() {
            return ReadOnlyList.this.internalArray();
        }

        /**
         * The array bounds add offset to the parent's own start, so nested views still address the
         * right slots: a parent starting at 2, with offset 3 and length 4, gives start 5 and end
         * 9.
         */
        @Override
        int internalArrayStart() {
            return ReadOnlyList.this.internalArrayStart() + this.offset;
        }

        @Override
        int internalArrayEnd() {
            return ReadOnlyList.this.internalArrayStart() + this.offset + this.length;
        }

        /**
         * The index is checked against length, not the parent's size, so index length throws even
         * when the parent has more elements.
         */
        @Override
        public E get(int i) {
            Checks.checkElementIndex(i, this.length);
            return ReadOnlyList.this.get(i + this.offset);
        }

        /**
         * Builds nested sublists on the parent directly, so views never chain: with offset 2,
         * subListOf(1, 3) becomes parent subListOf(3, 5).
         */
        @Override
        public ReadOnlyList<E> subListOf(int i, int i1) {
            Checks.checkRange(i, i1, this.length);
            ReadOnlyList<E> list = ReadOnlyList.this;
            int offset = this.offset;
            return (ReadOnlyList<E>)list.subListOf(i + offset, i1 + offset);
        }

        /**
         * Always partial, so copyOf copies a SubList instead of reusing the parent's larger array.
         */
        @Override
        boolean isPartialView() {
            return true;
        }
    }

    /**
     * Collects elements in CollectionBuilder's contents array, with a default capacity of 4, and
     * hands that array to create.
     */
    public static final class Builder<E> extends CollectionBuilder<E> {

        /**
         * The untyped overrides cast and forward to the typed methods, and those call the super
         * versions directly. If add called addRaw instead of super.addRaw, it would loop back into
         * this override forever.
         */
        @Override
        public CollectionBuilder addRaw(Object e) {
            return add((E)e);
        }

        @Override
        public Step addAny(Object e) {
            return add((E)e);
        }

        @Override
        public Step addAllIter(Iterator iterator) {
            return addAll(iterator);
        }

        @Override
        public Step addAllArray(Object[] elements) {
            return addAll((E[])elements);
        }

        public Builder() {
            this(4);
        }

        Builder(int capacity) {
            super(capacity);
        }

        public Builder<E> add(E e) {
            super.addRaw(e);
            return this;
        }

        public Builder<E> addAll(E... es) {
            super.addAllArray(es);
            return this;
        }

        public Builder<E> addAll(Iterator<? extends E> iterator) {
            super.addAllIter(iterator);
            return this;
        }

        /**
         * Passes contents and size to create without copying, so the built list and this builder
         * refer to the same array; forceCopy is set to true before that.
         */
        public ReadOnlyList<E> build() {
            this.forceCopy = true;
            return ReadOnlyList.create(this.contents, this.size);
        }
    }
}
