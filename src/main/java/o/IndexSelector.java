/*
 * Extends ValueSelector with a method that maps one int index to another.
 */
package o;

public interface IndexSelector<T> extends ValueSelector<T> {
    int select(int i);
}
