/*
 * Source that delivers values of type T to a ValueEmitter; subscribe may throw.
 */
package o;

public interface EmitterSource<T> {
    void subscribe(ValueEmitter<T> emitter) throws Exception;
}
