/*
 * Gathers the items of a source into a new collection and emits that collection once as a single
 * success value. subscribeActual asks collectionSupplier for a new collection per subscriber,
 * failing that subscriber if the supplier throws or returns null, and otherwise subscribes a
 * CollectionSubscriber to source. The subscriber requests unbounded demand, adds each item, and on
 * completion hands the collection downstream through onSuccess. toSource wraps the same source and
 * supplier in another operator through WupMessageBuilder.onAssembly.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

import io.reactivex.internal.functions.ObjectHelper;

public final class enqueue<T, U extends Collection<? super T>> extends addListener<U> implements ClientSessionState<U> {
    final Callable<U> collectionSupplier;
    final removeEventListener<T> source;

    /**
     * Uses StartNewSessionWupMessage.listSupplier as the default supplier.
     */
    public enqueue(removeEventListener<T> source) {
        this(source, StartNewSessionWupMessage.listSupplier());
    }

    public enqueue(removeEventListener<T> source, Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    protected void subscribeActual(BackendService<? super U> s) {
        Collection aggregation;
        try {
            // A null collection becomes a NullPointerException, so it takes the same error path as
            // a throwing supplier.
            aggregation = ObjectHelper.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            scheduleAggregation.throwIfFatal(e);
            // The error goes to s, and source is never subscribed.
            onConfigurationLoaded.error(e, s);
            return;
        }
        this.source.subscribe(new CollectionSubscriber(s, aggregation));
    }

    @Override
    public removeEventListener<U> toSource() {
        return WupMessageBuilder.onAssembly(new Transmitter$sendMessage$postHttpFuture$1(this.source, this.collectionSupplier));
    }

    static final class CollectionSubscriber<T, U extends Collection<? super T>> implements Client$Companion<T>, updateCsid {
        final BackendService<? super U> actual;
        U collection;
        ReactiveSubscription subscription;

        CollectionSubscriber(BackendService<? super U> actual, U collection) {
            this.actual = actual;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            // validate rejects a second subscription. On success this subscriber is passed
            // downstream as its disposable, then Long.MAX_VALUE is requested because every item is
            // buffered anyway.
            if (LogMessageBuilder.validate(this.subscription, s)) {
                this.subscription = s;
                this.actual.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Dropping the collection releases the gathered items, and the CANCELLED marker makes
            // isDisposed report true.
            this.collection = null;
            this.subscription = LogMessageBuilder.CANCELLED;
            this.actual.onError(t);
        }

        @Override
        public void onComplete() {
            this.subscription = LogMessageBuilder.CANCELLED;
            // The whole collection is emitted as one value.
            this.actual.onSuccess(this.collection);
        }

        @Override
        public void dispose() {
            // Cancels upstream and marks this subscriber disposed; the collection reference is
            // kept.
            this.subscription.cancel();
            this.subscription = LogMessageBuilder.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == LogMessageBuilder.CANCELLED;
        }
    }
}
