/*
 * RxJava operator that passes on only the upstream items for which a predicate returns true. Each
 * subscriber gets its own FilterObserver. That observer tests items pushed through onNext or, when
 * it is fused with a queue-capable upstream, tests them lazily inside poll.
 */
package app;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class FilteringSource<T> extends SourcedStream<T, T> {

    final Predicate<? super T> predicate;

    public FilteringSource(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new FilterObserver<T>(s, predicate));
    }

    static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {

        final Predicate<? super T> predicate;

        FilterObserver(Observer<? super T> actual,
                       Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // In fused mode, upstream onNext only signals that items are ready, so null is passed
            // on and downstream drains through poll, where the predicate runs.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate ends the stream through fail, which disposes upstream and
                // signals onError; the item is dropped.
                fail(e);
                return;
            }
            if (b) {
                downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is allowed only when the requested mode crosses no thread boundary, because
            // poll runs the predicate on the draining thread.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Rejected items are skipped until one passes or the queue returns null for empty.
            for (; ; ) {
                T v = qd.poll();

                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }

}
