package app;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles a single result or error. It extends AtomicReference to hold its upstream resource, so
 * dispose and isDisposed need no extra field.
 */
public final class CallbackObserver<T> extends AtomicReference<DisposableResource> implements ResultObserver<T>, DisposableResource {
    private static final long serialVersionUID = -7012088219455310787L;
    final Acceptor<? super T> onNext;
    final Acceptor<? super Throwable> onError;

    public CallbackObserver(Acceptor<? super T> onNext, Acceptor<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override // app.DisposableResource
    public final void dispose() {
        DisposableReferences.dispose(this);
    }

    @Override // app.DisposableResource
    public final boolean isDisposed() {
        return get() == DisposableReferences.DISPOSED;
    }

    @Override // app.ResultObserver
    public final void onSubscribe(DisposableResource resource) {
        DisposableReferences.setOnce(this, resource);
    }

    @Override // app.ResultObserver
    public final void onSuccess(T t) {
        // Marked disposed before the callback runs, so the first terminal event ends the
        // subscription.
        lazySet(DisposableReferences.DISPOSED);
        try {
            this.onNext.accept(t);
        } catch (Throwable th) {
            // Callback failures are not rethrown. Fatal errors go to FatalErrors first, and the
            // rest go to the global hook.
            Exceptions.throwIfFatal(th);
            ErrorHooks.onError(th);
        }
    }

    @Override // app.ResultObserver
    public final void onError(Throwable th) {
        lazySet(DisposableReferences.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // Both the original error and the callback's own error are kept together in a
            // CompositeException.
            ErrorHooks.onError(new CompositeException(th, th2));
        }
    }
}
