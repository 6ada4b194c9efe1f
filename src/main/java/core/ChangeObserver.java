/*
 * Callback interface whose single method receives a changed value of type T.
 */
package core;

public interface ChangeObserver<T> {
    void onChanged(T t);
}
