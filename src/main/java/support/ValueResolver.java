package support;

public interface ValueResolver<T, Any> {
    Any resolve(T coin, ValueProvider<? extends Any> target);
}
