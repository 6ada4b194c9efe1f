package common;

/**
 * Hands back a value each time it is invoked, like a Function0; TypedListener and the factories
 * in FunctionFactory take one.
 */
public interface Getter<T> {
    T invoke();
}
