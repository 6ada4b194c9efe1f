/*
 * Reports an async outcome: onSuccess with the value, or onFailure with a RequestError.
 */
package o;

public interface ResultCallback<T> {
    void onSuccess(T object);
    void onFailure(RequestError error);
}
