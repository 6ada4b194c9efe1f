/*
 * A source of values of T that takes observers, which may accept any supertype of T.
 */
package app;

public interface ValueSource<T> {
    void observe(ValueObserver<? super T> observer);
}
