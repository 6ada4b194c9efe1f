/*
 * Operator over a source that delivers one success, an error or completion. Successes and
 * completion pass straight downstream, while an accepted error is given to resumeFunction, and
 * downstream is then fed by the source it returns. ResumeObserver is both the upstream observer
 * and the handle given downstream, and its own reference holds the current upstream handle.
 * FallbackObserver stores the fallback's handle into that same reference, so releasing
 * downstream's handle acts on whichever source is active.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnError<T> extends UpstreamOperator<T, T> {
    final boolean allowFatal;
    final DataItem<? super Throwable, ? extends AsyncSource<? extends T>> resumeFunction;

    public ResumeOnError(AsyncSource<T> source, DataItem<? super Throwable, ? extends AsyncSource<? extends T>> resumeFunction, boolean allowFatal) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.allowFatal = allowFatal;
    }

    @Override
    protected void subscribeActual(SourceObserver<? super T> observer) {
        this.source.subscribe(new ResumeObserver<>(observer, this.resumeFunction, this.allowFatal));
    }

    static final class ResumeObserver<T> extends AtomicReference<Releasable> implements SourceObserver<T>, Releasable {
        private static final long serialVersionUID = 2026620218879969836L;
        final boolean allowFatal;
        final SourceObserver<? super T> downstream;
        final DataItem<? super Throwable, ? extends AsyncSource<? extends T>> resumeFunction;

        @Override
        public void release() {
            INewSessionStartedEventListener.release(this);
        }

        @Override
        public boolean isReleased() {
            return INewSessionStartedEventListener.isReleased((Releasable) get());
        }

        ResumeObserver(SourceObserver<? super T> observer, DataItem<? super Throwable, ? extends AsyncSource<? extends T>> resumeFunction, boolean allowFatal) {
            this.downstream = observer;
            this.resumeFunction = resumeFunction;
            this.allowFatal = allowFatal;
        }

        @Override
        public void onSubscribe(Releasable handle) {
            if (INewSessionStartedEventListener.setOnce(this, handle)) {
                // Downstream gets this observer, not the upstream handle, so its release calls go
                // through the shared reference even after switching to the fallback.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T item) {
            this.downstream.onSuccess(item);
        }

        @Override
        public void onError(Throwable error) {
            // Without allowFatal only Exception subclasses resume; an Error such as
            // StackOverflowError goes straight downstream without calling resumeFunction.
            if (!this.allowFatal && !(error instanceof Exception)) {
                this.downstream.onError(error);
                return;
            }
            AsyncSource<? extends T> fallback;
            try {
                // A null fallback becomes a NullPointerException from requireNonNull and takes the
                // catch path below.
                fallback = ObjectHelper.requireNonNull(this.resumeFunction.apply(error), "The resumeFunction returned a null MaybeSource");
            } catch (Throwable failure) {
                FatalErrors.throwIfFatal(failure);
                // Downstream sees both the original error and the resume function's failure inside
                // one CompositeException.
                this.downstream.onError(new CompositeException(error, failure));
                return;
            }
            // The reference is cleared before subscribing so the fallback's onSubscribe can place
            // its handle there through parent.
            INewSessionStartedEventListener.replace(this, null);
            fallback.subscribe(new FallbackObserver<>(this.downstream, this));
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        static final class FallbackObserver<T> implements SourceObserver<T> {
            final SourceObserver<? super T> downstream;
            final AtomicReference<Releasable> parent;

            FallbackObserver(SourceObserver<? super T> observer, AtomicReference<Releasable> parent) {
                this.downstream = observer;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Releasable handle) {
                // No second onSubscribe goes downstream, since it already holds the parent
                // observer.
                INewSessionStartedEventListener.setOnce(this.parent, handle);
            }

            @Override
            public void onSuccess(T item) {
                this.downstream.onSuccess(item);
            }

            @Override
            public void onError(Throwable error) {
                this.downstream.onError(error);
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }
        }
    }
}
