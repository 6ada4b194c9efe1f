/*
 * Base for a subscriber that sits between an upstream publisher and a downstream subscriber. It
 * passes requests, cancellation and queue calls through to the upstream. onSubscribe keeps the
 * first subscription and, when it is a queue, keeps it as the fusion source. It then hands itself
 * downstream and runs the afterSubscribe hook. The done flag makes the first terminal signal the
 * only one that goes downstream.
 */
package app;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class ForwardingSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    protected Subscription subscription;
    protected boolean done;
    protected int lastResult;
    protected QueueSubscription<T> upstream;
    protected final Subscriber<? super R> downstream;

    @Override
    public void cancel() {
        this.subscription.cancel();
    }

    @Override
    public void clear() {
        this.upstream.clear();
    }

    @Override
    public final void onSubscribe(Subscription newSubscription) {
        // SubscriptionHelper accepts only the first non-null subscription and cancels any later
        // one.
        if (SubscriptionHelper.validate(this.subscription, newSubscription)) {
            this.subscription = newSubscription;
            // clear, isEmpty and transferFusion use this field, and it stays null when the
            // upstream offers no queue.
            if (newSubscription instanceof QueueSubscription) {
                this.upstream = (QueueSubscription) newSubscription;
            }
            // Subclasses can return false to skip both the downstream onSubscribe and the hook.
            if (isActive()) {
                this.downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return this.upstream.isEmpty();
    }

    @Override
    public final boolean offer(R r) {
        // The downstream only polls this queue and never offers to it.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void request(long j) {
        this.subscription.request(j);
    }

    public ForwardingSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    protected boolean isActive() {
        return true;
    }

    protected void afterSubscribe() {
    }

    /**
     * Fatal errors are rethrown at once. Otherwise the upstream is cancelled first, so no further
     * items arrive while the error is reported.
     */
    protected final void fail(Throwable th) {
        Exceptions.throwIfFatal(th);
        this.subscription.cancel();
        onError(th);
    }

    // Asks the upstream for fusion unless bit 4 of the mode is set; a non-zero answer is remembered.
    protected final int transferFusion(int i) {
        QueueSubscription<T> session = this.upstream;
        // With no queue upstream the answer is 0, meaning no fusion.
        if (session != null && (i & 4) == 0) {
            int i2 = session.requestFusion(i);
            if (i2 != 0) {
                this.lastResult = i2;
            }
            return i2;
        }
        return 0;
    }

    @Override
    public void onError(Throwable th) {
        // An error after termination cannot reach the downstream, so it goes to the global RxJava
        // handler.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
        // A completion after termination is dropped without notice.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
}
