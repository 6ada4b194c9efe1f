/*
 * Narrows Operation so that execute returns a result of type T.
 */
package o;

public interface Executable<T> extends Operation<T>
{
    @Override
    T execute();
}
