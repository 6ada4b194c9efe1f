package o;

public final class ValueBox<T> {
    private T value;

    public ValueBox(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
