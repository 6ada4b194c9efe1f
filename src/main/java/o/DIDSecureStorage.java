/*
 * Abstract indexed collection: subclasses supply elements by position through getItem plus size,
 * and every iteration or array copy goes through the list view from createList, whose get, size
 * and isPartial calls forward back to this object, so the list and the collection always show the
 * same elements.
 */
package o;

import java.util.Iterator;

abstract class DIDSecureStorage<E> extends BaseCollection<E> {
    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public SearchConfigPF<E> unmodifiableIterator() {
        return asList().unmodifiableIterator();
    }

    @Override
    int copyToArray(Object[] array, int offset) {
        return asList().copyToArray(array, offset);
    }

    // List view whose elements are looked up by index through getItem.
    @Override
    BaseList<E> createList() {
        return new BaseList<E>() {
            @Override
            public E get(int i) {
                return DIDSecureStorage.this.getItem(i);
            }

            @Override
            boolean isPartial() {
                return DIDSecureStorage.this.isPartial();
            }

            @Override
            public int size() {
                return DIDSecureStorage.this.size();
            }
        };
    }

    /**
     * Called by the list view's get for each index it is asked for.
     */
    abstract E getItem(int i);
}
