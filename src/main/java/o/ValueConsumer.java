/*
 * Functional interface that passes one V1 value to a callback and returns nothing; the click and
 * empty-state callbacks in this package use it.
 */
package o;

@FunctionalInterface
public interface ValueConsumer<V1> {
    void invoke(V1 v1);
}
