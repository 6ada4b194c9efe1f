/*
 * A CompletableObserver that is also its own Disposable: it keeps the upstream handle in itself,
 * as an AtomicReference. onSubscribe stores the handle, and dispose swaps in the DISPOSED marker,
 * which disposes the stored handle. Completion or an error only records the marker. An error also
 * goes to RxJavaPlugins, wrapped in OnErrorNotImplementedException.
 */
package app;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        // lazySet is enough here because the stream has ended; the marker makes isDisposed true,
        // and the finished upstream is left untouched.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }

    @Override
    public void onSubscribe(Disposable handle) {
        // setOnce keeps only the first handle; if a value is already present, it disposes the
        // incoming handle instead.
        DisposableHelper.setOnce(this, handle);
    }
}
