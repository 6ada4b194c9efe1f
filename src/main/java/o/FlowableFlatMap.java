/*
 * Maps each upstream item to a MaybeSource, subscribes to the results and merges their values into
 * one downstream stream under backpressure. FlatMapSubscriber receives upstream items, starts one
 * InnerSubscriber per item and tracks it in a CompositeDisposable. Inner results either go
 * straight to the downstream or into a shared queue that drainLoop empties as demand allows. The
 * subscriber's own AtomicInteger value serializes emission, requested holds outstanding downstream
 * demand, and active counts the upstream plus every unfinished inner, so termination is signalled
 * only once all of them are done and the queue is empty. In bounded mode, finished inners are
 * replaced by further upstream requests.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class FlowableFlatMap<T, R> extends UpstreamFlowable<T, R> {

    final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

    final boolean delayErrors;

    /**
     * Integer.MAX_VALUE means unbounded: upstream is asked for Long.MAX_VALUE items once and never
     * replenished. Any other value is the initial upstream request and the number of inners
     * allowed in flight.
     */
    final int maxConcurrency;

    public FlowableFlatMap(Flowable<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber<? super R> downstream) {
        source.subscribe(new FlatMapSubscriber<>(downstream, mapper, delayErrors, maxConcurrency));
    }

    /**
     * The inherited int is a work-in-progress counter. The thread that raises it from 0 owns
     * emission to the downstream, and any other thread only increments it so the owner loops again
     * before leaving.
     */
    static final class FlatMapSubscriber<T, R> extends AtomicInteger implements Subscriber<T>, ReactiveSubscription {

        private static final long serialVersionUID = 8600231336733376951L;

        final DownstreamSubscriber<? super R> downstream;

        final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

        final boolean delayErrors;

        final int maxConcurrency;

        /**
         * Downstream demand not yet met. Each direct emission lowers it by one, and drainLoop
         * lowers it by the count it emitted.
         */
        final AtomicLong requested;

        final CompositeDisposable disposables;

        final AtomicThrowable errors;

        /**
         * Counts the upstream (the initial 1) plus each inner source subscribed and not yet
         * finished. Zero means no more values can arrive.
         */
        final AtomicInteger active;

        /**
         * Created lazily by getOrCreateQueue, only when a value cannot go straight downstream. A
         * null queue and an empty one are treated alike.
         */
        final AtomicReference<SimpleQueue<R>> queue;

        ReactiveSubscription upstream;

        /**
         * Set only by onComplete. It is checked before subscribing new inners and on each
         * drainLoop step, which then clears the queue and stops.
         */
        volatile boolean cancelled;

        FlatMapSubscriber(DownstreamSubscriber<? super R> downstream, Function<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.requested = new AtomicLong();
            this.disposables = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            // The downstream gets this subscriber before any upstream request, so its own request
            // calls have a target before items can arrive.
            if (RequestHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                int m = maxConcurrency;
                // For example, maxConcurrency 4 asks upstream for 4 items, so at most 4 inners run
                // until finished ones ask for more.
                if (m == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(m);
                }
            }
        }

        @Override
        public void onNext(final T t) {
            MaybeSource<? extends R> ms;

            try {
                ms = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null MaybeSource");
            } catch (Throwable ex) {
                // A mapper failure or null result ends the whole operator. Fatal errors are
                // rethrown, upstream.onComplete is called, and the error goes through onError,
                // which also releases the upstream's share of active.
                Exceptions.throwIfFatal(ex);
                upstream.onComplete();
                onError(ex);
                return;
            }
            // active is raised before subscribing so that an inner finishing synchronously inside
            // subscribe cannot bring it to zero and end the stream early.
            active.getAndIncrement();

            InnerSubscriber inner = new InnerSubscriber();

            // The inner is subscribed only when the operator is not cancelled and the composite
            // accepts it, so a stopped operator starts no new sources.
            if (!cancelled && disposables.add(inner)) {
                ms.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            // On upstream failure, its share of active is released and the error recorded. Without
            // delayErrors all inners are disposed at once; otherwise they keep running and the
            // error waits until drainLoop finds everything finished.
            active.decrementAndGet();
            if (errors.addThrowable(t)) {
                if (!delayErrors) {
                    disposables.dispose();
                }
                drain();
            } else {
                // An error that cannot be recorded goes to the global hook instead of the
                // downstream.
                PluginHooks.onError(t);
            }
        }

        @Override
        public void complete() {
            // When upstream finishes normally, only its share of active is released. drain then
            // terminates if no inners remain and the queue is empty.
            active.decrementAndGet();
            drain();
        }

        @Override
        public void onComplete() {
            // Stops the operator: later drain passes clear the queue and exit, onNext subscribes
            // no new inners, and every tracked inner is disposed.
            cancelled = true;
            upstream.onComplete();
            disposables.dispose();
        }

        @Override
        public void request(long n) {
            if (RequestHelper.validate(n)) {
                // Demand is added to requested, and drain runs in case queued values were waiting
                // for it.
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        /**
         * A value is treated as the end of its inner: the inner is removed from the composite and
         * its share of active released.
         */
        void innerNext(FlatMapSubscriber<T, R>.InnerSubscriber inner, R value) {

            disposables.remove(inner);

            boolean isLast = false;

            // Fast path: when no other thread is emitting, claiming the counter lets this thread
            // call the downstream directly instead of queueing.
            if (get() == 0 && compareAndSet(0, 1)) {
                if (active.decrementAndGet() == 0) {
                    isLast = true;
                }

                if (requested.get() != 0) {
                    downstream.onNext(value);

                    SimpleQueue<R> q = queue.get();

                    // If this was the last source and nothing is queued, the stream ends here. The
                    // counter is left claimed, so no later drain can emit after the terminal
                    // signal.
                    if (isLast && (q == null || q.isEmpty())) {
                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.complete();
                        }
                        return;
                    }
                    // One unit of demand is used, and in bounded mode one more upstream item
                    // replaces the inner that just finished.
                    BackpressureHelper.produced(requested, 1);
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                } else {
                    // With no demand yet, the value waits in the queue. drainLoop requests the
                    // replacement upstream item when it finally emits the value.
                    SimpleQueue<R> q = getOrCreateQueue();
                    synchronized (q) {
                        q.offer(value);
                    }
                }
                // Releases the claim. A nonzero result means other signals arrived meanwhile and
                // must be handled by drainLoop.
                if (decrementAndGet() == 0) {
                    return;
                }
                drainLoop();
                return;
            }

            // Slow path: another thread is emitting, so the value is queued for it.
            SimpleQueue<R> q = getOrCreateQueue();
            synchronized (q) {
                q.offer(value);
            }

            // active drops only after the value is queued. In the reverse order, the emitting
            // thread could see zero sources and an empty queue and terminate, losing this value.
            // getAndIncrement then either hands the work to the current owner or, if that owner
            // has just left, takes over.
            active.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
            drainLoop();
        }

        /**
         * Lazy creation without locks: if two threads race, the loser's new queue is dropped and
         * the loop returns the one that won the compareAndSet.
         */
        SimpleQueue<R> getOrCreateQueue() {
            for (; ; ) {
                SimpleQueue<R> q = queue.get();
                if (q != null) {
                    return q;
                }

                q = new SimpleQueue<>(Flowable.bufferSize());
                if (queue.compareAndSet(null, q)) {
                    return q;
                }
            }
        }

        /**
         * The inner's failure is recorded. Without delayErrors it calls upstream.onComplete and
         * disposes all other inners; with delayErrors the failed inner is only replaced by one
         * more upstream item in bounded mode.
         */
        void innerError(FlatMapSubscriber<T, R>.InnerSubscriber inner, Throwable ex) {
            disposables.remove(inner);
            if (errors.addThrowable(ex)) {

                if (!delayErrors) {
                    upstream.onComplete();
                    disposables.dispose();
                } else {
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                }
                active.decrementAndGet();
                drain();
            } else {
                PluginHooks.onError(ex);
            }
        }

        void innerComplete(FlatMapSubscriber<T, R>.InnerSubscriber inner) {
            disposables.remove(inner);
            // An inner that ended without a value takes the same fast path as innerNext, minus the
            // emission. It terminates when it was the last source and the queue is empty;
            // otherwise it asks upstream for a replacement.
            if (get() == 0 && compareAndSet(0, 1)) {

                boolean empty = active.decrementAndGet() == 0;
                SimpleQueue<R> q = queue.get();

                if (empty && (q == null || q.isEmpty())) {
                    Throwable ex = errors.terminate();
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.complete();
                    }
                    return;
                }
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
                if (decrementAndGet() == 0) {
                    return;
                }

                drainLoop();
                return;
            }
            // Another thread owns emission, so the replacement is requested here and drain only
            // signals the owner to recheck for termination.
            active.decrementAndGet();
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }

            drain();
        }

        /**
         * Enters drainLoop only when the counter was zero; otherwise the increment makes the
         * running loop repeat.
         */
        void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void clearQueue() {
            SimpleQueue<R> q = queue.get();
            if (q != null) {
                q.clear();
            }
        }

        /**
         * Emits queued values up to the demand snapshot r. It stops early on cancel, on an error
         * when errors are not delayed, or when active is zero and the queue is empty. For example,
         * r = 2 with 3 queued values emits 2; the e == r check then finds the third still queued
         * and leaves it for the next request.
         */
        void drainLoop() {
            int missed = 1;
            DownstreamSubscriber<? super R> actual = downstream;
            AtomicInteger activeCount = active;
            AtomicReference<SimpleQueue<R>> queueRef = queue;

            for (; ; ) {

                long r = requested.get();
                long e = 0L;

                while (e != r) {
                    if (cancelled) {
                        clearQueue();
                        return;
                    }

                    // Without delayErrors, the first recorded error takes priority over any queued
                    // values, which are discarded.
                    if (delayErrors == false && errors.get() != null) {
                        Throwable ex = errors.terminate();
                        clearQueue();
                        actual.onError(ex);
                        return;
                    }

                    boolean isLast = activeCount.get() == 0;

                    SimpleQueue<R> q = queueRef.get();
                    R v = q != null ? q.poll() : null;

                    boolean empty = v == null;

                    // active is read before polling, so a value queued just before the last source
                    // finished is still seen. Only zero sources together with no value means the
                    // stream is done.
                    if (isLast && empty) {

                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.complete();
                        }
                        return;
                    }

                    // A null poll while sources are still running means there is nothing to emit
                    // now; the loop waits for the next signal.
                    if (empty) {
                        break;
                    }

                    actual.onNext((R) v);

                    e++;
                }
                // Demand is used up, but terminal conditions are checked again so that completion
                // or an error is not held back by zero demand.
                if (e == r) {
                    if (cancelled) {
                        clearQueue();
                        return;
                    }

                    if (delayErrors == false && errors.get() != null) {
                        Throwable ex = errors.terminate();
                        clearQueue();
                        actual.onError(ex);
                        return;
                    }

                    boolean isLast = activeCount.get() == 0;

                    SimpleQueue<R> q = queueRef.get();

                    boolean empty = q == null || q.isEmpty();

                    if (isLast && empty) {

                        Throwable ex = errors.terminate();
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.complete();
                        }
                        return;
                    }
                }

                // Each value emitted here came from an inner that finished without requesting a
                // replacement, so bounded mode asks upstream for e more items.
                if (e != 0) {
                    BackpressureHelper.produced(requested, e);
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(e);
                    }
                }

                // Subtracts the signals already handled. A nonzero result means more arrived
                // during this pass, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Subscriber for one MaybeSource. It stores its subscription once in the inherited
         * reference and forwards every signal to the enclosing FlatMapSubscriber, passing itself
         * so the outer can remove it from the composite.
         */
        final class InnerSubscriber extends AtomicReference<Subscription>
                implements InnerConsumer<R>, Subscription {

            private static final long serialVersionUID = -502562646270949838L;

            @Override
            public void onSubscribe(Subscription s) {
                SubscriptionHelper.setOnce(this, s);
            }

            @Override
            public void onNext(R value) {
                innerNext(this, value);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public boolean isCancelled() {
                return SubscriptionHelper.isCancelled(get());
            }

            @Override
            public void cancel() {
                SubscriptionHelper.cancel(this);
            }
        }
    }
}
