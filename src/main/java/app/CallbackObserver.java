/*
 * Adapts two Consumer callbacks into a single-use SingleObserver that is also a Disposable,
 * keeping the upstream Disposable in its own atomic reference. The reference goes from empty to
 * the upstream resource on subscribe, then to the DISPOSED marker on success, error or dispose.
 * From the first terminal signal on, isDisposed reports true.
 */
package app;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    final Consumer<? super T> onNext;
    final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override // Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // Disposable
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // SingleObserver
    public final void onSubscribe(Disposable resource) {
        // setOnce accepts only the first resource; a later one is disposed instead of replacing
        // it.
        DisposableHelper.setOnce(this, resource);
    }

    @Override // SingleObserver
    public final void onSuccess(T t) {
        // The observer is marked disposed before the callback runs, so a failing Consumer cannot
        // leave it looking live; non-fatal failures go to the global RxJava error handler.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onNext.accept(t);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override // SingleObserver
    public final void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // The original error and the callback failure are reported together in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(th, th2));
        }
    }
}
