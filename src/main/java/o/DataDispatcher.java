/*
 * Function of two arguments returning R that may throw any checked exception.
 */
package o;

public interface DataDispatcher<T1, T2, R> {
    R dispatch(T1 renderer, T2 dispatcher) throws Exception;
}
