package o;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base subscriber that keeps the upstream subscription, can fuse with it as a queue,
 * and forwards requests, cancellation and terminal events to the downstream subscriber.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class DataWupMessage<T, R> implements resetRequestID<T>, getServerSession<R> {
    /**
     * Downstream subscriber; it gets this object as its subscription before any upstream event is
     * relayed.
     */
    protected final resetRequestID<? super R> actual;
    protected ReactiveSubscription subscription;
    protected getServerSession<T> queueSubscription;
    protected boolean done;
    protected int sourceMode;

    public DataWupMessage(resetRequestID<? super R> subscriber) {
        actual = subscriber;
    }


    protected void onStart() {
    }

    protected boolean canEmit() {
        return true;
    }

    @Override
    public final void Data(ReactiveSubscription subscription) {
        // The new subscription is kept only when this check passes.
        if (LogMessageBuilder.GradientCard0(this.subscription, subscription)) {
            this.subscription = subscription;
            // Fusion is possible only when the upstream also implements getServerSession;
            // otherwise queueSubscription stays null.
            if (subscription instanceof getServerSession) {
                @SuppressWarnings("unchecked")
                getServerSession<T> f = (getServerSession<T>) subscription;
                queueSubscription = f;
            }

            // The subscription is stored before actual sees this object, so requests it makes at
            // once reach upstream. onStart always runs after actual.Data.
            if (canEmit()) {
                actual.Data(this);

                onStart();
            }
        }
    }
    @Override
    public void GradientCard0(Throwable t) {
        // After a terminal event, a later error goes to RxJavaPlugins instead of downstream,
        // so downstream sees at most one terminal signal.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        actual.GradientCard0(t);
    }
    /**
     * Stops upstream through cancel before reporting the error downstream.
     */
    protected final void fail(Throwable t) {
        scheduleAggregation.Data(t);
        subscription.cancel();
        GradientCard0(t);
    }

    @Override
    public void GradientCard0() {
        // A completion after any terminal event is dropped.
        if (done) {
            return;
        }
        done = true;
        actual.GradientCard0();
    }

    protected final int requestFusion(int mode) {
        getServerSession<T> qs = queueSubscription;
        // Returns 0 when upstream cannot fuse or mode has bit 4 set. A nonzero granted mode is
        // kept in sourceMode.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.CardSelected(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }
    @Override
    public void CardSelected(long n) {
        subscription.request(n);
    }

    @Override
    public void az_() {
        subscription.cancel();
    }

    @Override
    public boolean GradientDnsDTO() {
        return queueSubscription.GradientDnsDTO();
    }

    @Override
    public void CardSelected() {
        queueSubscription.CardSelected();
    }

    /**
     * Always throws; values are never offered to this object.
     */
    @Override
    public final boolean a_(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
