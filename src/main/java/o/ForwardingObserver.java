package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class ForwardingObserver<T> implements BackendService<T> {
    final AtomicReference<Disposable> csidReference;
    final BackendService<? super T> delegate;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, BackendService<? super T> backendService) {
        this.csidReference = atomicReference;
        this.delegate = backendService;
    }

    /**
     * The subscription goes into the shared reference, not to the delegate; only items and errors
     * are forwarded.
     */
    @Override
    public void onSubscribe(Disposable usid) {
        INewSessionStartedEventListener.replace(this.csidReference, usid);
    }

    @Override
    public void onNext(T next) {
        this.delegate.onNext(next);
    }

    @Override
    public void onError(Throwable error) {
        this.delegate.onError(error);
    }
}
