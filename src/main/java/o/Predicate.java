package o;

/**
 * Predicate over values of type T.
 */
public interface Predicate<T> {

    boolean apply(T q);

    @Override
    boolean equals(Object object);
}
