/*
 * Wraps a Callable as a Completable that runs it once per subscription, ignores its return value
 * and then completes or reports the failure, unless the subscriber has already disposed the
 * handle.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class ITransmissionResultListener extends Completable {
    final Callable<?> callable;

    public ITransmissionResultListener(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable cancellation = Disposables.empty();
        observer.onSubscribe(cancellation);
        try {
            this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // throwIfFatal rethrows fatal errors. After disposal, other errors go to the global
            // RxJava handler instead of the observer.
            if (!cancellation.isDisposed()) {
                observer.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        if (!cancellation.isDisposed()) {
            observer.onComplete();
        }
    }
}
