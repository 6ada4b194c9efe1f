/*
 * Iterator adapter that draws from a backing iterator and converts each element through transform
 * only when next is called. hasNext and remove go straight to the backing iterator, so a removal
 * changes the source.
 */
package o;

import com.google.common.base.Preconditions;

import java.util.Iterator;

abstract class TransformedIterator<F, T> implements Iterator<T> {
    final Iterator<? extends F> backingIterator;

    TransformedIterator(Iterator<? extends F> backingIterator) {
        // Guava's checkNotNull throws NullPointerException here on a null iterator instead of
        // failing later in hasNext.
        this.backingIterator = Preconditions.checkNotNull(backingIterator);
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final void remove() {
        this.backingIterator.remove();
    }

    abstract T transform(F f);
}
