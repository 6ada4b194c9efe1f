/*
 * Indexed collection contract with lookup by element and a name.
 */
package app;

interface ItemList<T> {
    T get(int p);

    int indexOf(T p);

    int size();
    String name();
}
