/*
 * A cloneable test that accepts or rejects items of type T.
 */
package support;

public interface ItemFilter<T> extends Cloneable {
   boolean matches(T item);

   Object clone();
}
