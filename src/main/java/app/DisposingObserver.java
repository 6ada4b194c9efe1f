package app;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserver extends AtomicReference<DisposableHandle> implements CompletionObserver, DisposableHandle {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void dispose() {
        INewSessionStartedEventListener.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == INewSessionStartedEventListener.DISPOSED;
    }

    @Override
    public void onComplete() {
        lazySet(INewSessionStartedEventListener.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        lazySet(INewSessionStartedEventListener.DISPOSED);
        WupMessageBuilder.reportError(new OnErrorNotImplementedException(error));
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        INewSessionStartedEventListener.setOnce(this, handle);
    }
}
