package o;

import java.util.Objects;

public final class MapOperator<T, U> extends UpstreamOperator<T, U> {
    final MapFunction<? super T, ? extends U> mapper;

    public MapOperator(EventSource<T> source, MapFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeInternal(EventSubscriber<? super U> s) {
        if (s instanceof ConditionalEventSubscriber) {
            source.subscribe(new MapConditionalSubscriber<T, U>((ConditionalEventSubscriber<? super U>) s, mapper));
        } else {
            source.subscribe(new MapSubscriber<T, U>(s, mapper));
        }
    }

    static final class MapSubscriber<T, U> extends FuseableSubscriber<T, U> {
        final MapFunction<? super T, ? extends U> mapper;

        MapSubscriber(EventSubscriber<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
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
            return transitiveFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    static final class MapConditionalSubscriber<T, U> extends FuseableConditionalSubscriber<T, U> {
        final MapFunction<? super T, ? extends U> mapper;

        MapConditionalSubscriber(ConditionalEventSubscriber<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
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
            return transitiveFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = queue.poll();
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
                return true;
            }
            return downstream.tryOnNext(u);
        }
    }
}
