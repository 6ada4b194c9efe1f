/*
 * Serves as a Dagger factory and Lazy that returns one fixed instance from each get call.
 */
package app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T>, dagger.Lazy<T> {
    private static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);
    private final T instance;

    /**
     * Rejects null with a NullPointerException, so factories made here never return null.
     */
    public static <T> Factory<T> create(T t) {
        return new InstanceFactory<>(Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    private InstanceFactory(T t) {
        this.instance = t;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
