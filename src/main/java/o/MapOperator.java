/*
 * Transforms each item of an upstream Flowable with a mapper before passing it downstream.
 * subscribeActual picks a conditional wrapper when the subscriber supports tryOnNext, so that path
 * is kept, and a plain wrapper otherwise. Both wrappers support operator fusion. In fused mode
 * onNext only forwards a null signal, and the downstream then pulls items through poll, where the
 * mapper is applied. A null result from the mapper becomes a NullPointerException and is sent
 * through fail.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;
import java.util.Objects;
import org.reactivestreams.Subscriber;

public final class MapOperator<T, U> extends UpstreamOperator<T, U> {
    final Function<? super T, ? extends U> mapper;

    public MapOperator(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super U> s) {
        // A ConditionalSubscriber gets the conditional wrapper so its tryOnNext can report whether
        // each item was accepted.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new MapConditionalSubscriber<T, U>((ConditionalSubscriber<? super U>) s, mapper));
        } else {
            source.subscribe(new MapSubscriber<T, U>(s, mapper));
        }
    }

    static final class MapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
        final Function<? super T, ? extends U> mapper;

        MapSubscriber(Subscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A nonzero sourceMode means fusion is active: this null is only a signal, and the
            // downstream drains the values through poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // fail cancels the upstream and sends the error downstream; done then makes later
                // onNext calls return early.
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is refused when the mode carries the boundary flag, so the mapper does not
            // run on the thread of the queue's consumer.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = qs.poll();
            // A null from qs.poll means the queue is empty, so null is passed through rather than
            // given to the mapper.
            return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    static final class MapConditionalSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
        final Function<? super T, ? extends U> mapper;

        MapConditionalSubscriber(ConditionalSubscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = qs.poll();
            return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            U u;
            try {
                u = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // Returns true after a failure so the upstream does not request a replacement
                // item; the stream has already ended.
                return true;
            }
            // Passes on whether the downstream accepted the mapped value.
            return downstream.tryOnNext(u);
        }
    }
}
