/*
 * Fixed-size read-only list that wraps a caller-supplied array; only the first length slots count
 * as elements, and the array is used directly.
 */
package support;

import com.google.common.base.Preconditions;

class ImmutableArrayList<E> extends ReadOnlyList<E> {
    // Shared empty instance.
    static final ReadOnlyList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    Object[] internalArray() {
        return this.elements;
    }

    @Override
    int internalArrayEnd() {
        return this.length;
    }

    @Override
    int copyIntoArray(Object[] objArr, int i) {
        // Appends all length elements at offset i and returns the next free index, e.g. length 3
        // at i 2 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public E get(int i) {
        // Indexes at or beyond length throw IndexOutOfBoundsException, so any slots past length
        // stay unreachable.
        Preconditions.checkElementIndex(i, this.length);
        return (E) this.elements[i];
    }

    @Override
    boolean isPartialView() {
        return false;
    }

    @Override
    int internalArrayStart() {
        return 0;
    }
}
