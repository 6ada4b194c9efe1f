/*
 * Runs a Work unit inside a transaction and returns the value it produces.
 */
package o;

public interface ResultCallback {
    <T> T runInTransaction(ResultCallback.Work<T> work);

    interface Work<T> {
        T execute();
    }
}
