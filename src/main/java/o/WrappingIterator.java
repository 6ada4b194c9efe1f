/*
 * Walks another iterator and wraps each element it returns in a new ValueWrapper; hasNext and
 * remove pass straight to the delegate.
 */
package o;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator {
    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object next() {
        // Returns the wrapper built by nextWrapped, typed as a plain Object.
        return this.nextWrapped();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    public WrappedItem nextWrapped() {
        return new ValueWrapper<>(delegate.next());
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
