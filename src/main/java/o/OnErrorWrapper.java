/*
 * Wraps a value source so that any failure is first handed to an error callback before reaching
 * the downstream observer, while start and value signals pass straight through. The source is
 * subscribed only when attachObserver runs, with a new ErrorHandlingObserver for each downstream
 * observer.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorWrapper<T>
        extends DeferredValue<T> {

    final ValueProducer<T> source;
    final ItemHandler<? super Throwable> onError;

    public OnErrorWrapper(final ValueProducer<T> source, final ItemHandler<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void attachObserver(final BackendService<? super T> backendService) {
        // Each attach subscribes the source again, so every downstream observer gets its own
        // wrapper and its own source subscription.
        this.source.subscribe(new ErrorHandlingObserver(backendService));
    }

    final class ErrorHandlingObserver
            implements BackendService<T> {

        private final BackendService<? super T> downstream;

        ErrorHandlingObserver(final BackendService<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onStart(final SubscriptionHandle subscriptionHandle) {
            this.downstream.onStart(subscriptionHandle);
        }

        @Override
        public void onValue(final T t) {
            this.downstream.onValue(t);
        }

        @Override
        public void onFailure(Throwable t) {
            // If the callback throws, the original failure is kept and combined with the new one.
            try {
                OnErrorWrapper.this.onError.accept(t);
            } catch (Throwable t2) {
                ErrorChecks.check(t2);
                // the error callback failed as well: pass both errors on
                t = new CompositeException(new Throwable[]{t, t2});
            }
            // The downstream observer gets exactly one failure here: the original throwable, or
            // the composite of both when the callback threw.
            this.downstream.onFailure(t);
        }
    }
}
