/*
 * Base class for read-only list iterators. add and set are final and always throw
 * UnsupportedOperationException, so subclasses supply only navigation.
 */
package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    protected ImmutableListIterator(){super();}
}
