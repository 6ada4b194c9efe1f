package o;

/** Wraps one value that WrappingIterator hands out. */
public class ValueWrapper<T> implements WrappedItem {

    private final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }
}
