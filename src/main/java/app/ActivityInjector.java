package app;

/** Injects the members of an instance of T. */
public interface ActivityInjector<T> {
    void inject(T instance);
}
