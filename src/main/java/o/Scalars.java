/*
 * Holds ScalarSource, which delivers one value to an Observer, either by running it or by a fused
 * consumer polling it. Its AtomicInteger state is 0 at start, 1 when fused and ready, 2 while
 * emitting, and 3 when done or cancelled.
 */
package o;

import io.reactivex.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public final class Scalars {
    public static final class ScalarSource<T> extends AtomicInteger implements FusableQueue<T>, Runnable {
        private static final long serialVersionUID = 3880992722410194083L;
        final Observer<? super T> subscriber;
        final T value;

        public ScalarSource(Observer<? super T> observer, T t) {
            this.subscriber = observer;
            this.value = t;
        }

        @Override
        public boolean offer(T t) {
            // Items come only from the stored value, so this queue never accepts offers.
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public T poll() throws Exception {
            // Only the fused-ready state yields the value, and the state moves to 3 so later polls
            // return null.
            if (get() == 1) {
                lazySet(3);
                return this.value;
            }
            return null;
        }

        @Override
        public boolean isEmpty() {
            return get() != 1;
        }

        @Override
        public void clear() {
            lazySet(3);
        }

        @Override
        public void cancel() {
            set(3);
        }

        @Override
        public boolean isDone() {
            return get() == 3;
        }

        @Override
        public int requestFusion(int i) {
            // Fusion is accepted only when the requested mode includes bit 1. That mode is
            // granted, and the value then waits for poll instead of run.
            if ((i & 1) == 0) {
                return 0;
            }
            lazySet(1);
            return 1;
        }

        public void run() {
            // The compare-and-set from 0 to 2 lets only one run emit. It also skips emitting if
            // the source was fused or cancelled first.
            if (get() == 0 && compareAndSet(0, 2)) {
                this.subscriber.onNext(this.value);
                // onComplete is sent only if cancel did not move the state to 3 during onNext.
                if (get() == 2) {
                    lazySet(3);
                    this.subscriber.onComplete();
                }
            }
        }
    }
}
