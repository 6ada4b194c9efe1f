/*
 * Base for queue subscriptions that keep a long counter in the inherited AtomicLong. Its offer
 * always throws UnsupportedOperationException, so values can never be pushed in through it.
 */
package support;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.internal.fuseable.QueueSubscription;

public abstract class AtomicLongSlot<T> extends AtomicLong implements QueueSubscription<T> {

    private static final long serialVersionUID = -6671519529404341862L;


    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
