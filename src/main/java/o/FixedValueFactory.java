package o;

public final class FixedValueFactory<T> implements ValueFactory<T>, LazyValue<T> {

    private static final FixedValueFactory<Object> NULL_INSTANCE = new FixedValueFactory<Object>(null);

    public static <T> ValueFactory<T> create(T instance) {
        return new FixedValueFactory<>(ProvidesValidator.checkNotNull(instance, "instance cannot be null"));
    }
    private final T instance;

    private FixedValueFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

}
