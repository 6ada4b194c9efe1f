/*
 * Callback contract for an asynchronous result: an error, a success value, or an RxJava Disposable
 * update.
 */
package o;

import io.reactivex.disposables.Disposable;

public interface BackendService<T> {
    void onError(Throwable t);

    void onSuccess(T result);

    void onUpdate(Disposable value);
}
