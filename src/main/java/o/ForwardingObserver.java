/*
 * Relays a Single's outcome to another observer while keeping the upstream Disposable in an
 * AtomicReference supplied by the caller. Any code that holds the same reference can dispose the
 * subscription.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver<T> implements SingleObserver<T> {
    final AtomicReference<Disposable> csidReference;
    final SingleObserver<? super T> delegate;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> backendService) {
        this.csidReference = atomicReference;
        this.delegate = backendService;
    }

    @Override
    public void onSubscribe(Disposable usid) {
        // DisposableHelper.replace stores the new Disposable without disposing the one it
        // replaces, unlike DisposableHelper.set.
        DisposableHelper.replace(this.csidReference, usid);
    }

    @Override
    public void onSuccess(T next) {
        this.delegate.onSuccess(next);
    }

    @Override
    public void onError(Throwable error) {
        this.delegate.onError(error);
    }
}
