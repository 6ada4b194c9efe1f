/*
 * A Dagger factory and Lazy that always returns the single instance it was built with.
 */
package o;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FixedValueFactory<T> implements Factory<T>, Lazy<T> {

    /**
     * Built through the private constructor, so it holds null and bypasses create's null check.
     */
    private static final FixedValueFactory<Object> NULL_INSTANCE = new FixedValueFactory<Object>(null);

    /**
     * Preconditions rejects a null instance here.
     */
    public static <T> Factory<T> create(T instance) {
        return new FixedValueFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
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
