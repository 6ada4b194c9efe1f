/*
 * Applies mapper to each value from a source and forwards the result. GradientCard1 wraps the
 * incoming observer in a MapObserver and passes it to GradientCard0.CardSelected. Errors and
 * completion pass through unchanged, and a mapper failure is sent downstream as an error.
 */
package o;

public final class MapObservable<T, R> extends sendMessage$default<T, R> {
    final DataItem<? super T, ? extends R> mapper;

    public MapObservable(getBackendService<T> source, DataItem<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void GradientCard1(verifyMainThread<? super R> observer) {
        GradientCard0.CardSelected(new MapObserver<>(observer, mapper));
    }

    static final class MapObserver<T, R> implements verifyMainThread<T>, updateCsid {
        final verifyMainThread<? super R> downstream;
        final DataItem<? super T, ? extends R> mapper;
        updateCsid upstream;

        MapObserver(verifyMainThread<? super R> observer, DataItem<? super T, ? extends R> function) {
            downstream = observer;
            mapper = function;
        }

        @Override
        public void Data() {
            // The subscription is read into a local before upstream is overwritten with DISPOSED,
            // so the real subscription is disposed and not the sentinel.
            updateCsid d = upstream;
            upstream = INewSessionStartedEventListener.DISPOSED;
            d.Data();
        }

        @Override
        public boolean GradientCard1() {
            return upstream.GradientCard1();
        }

        @Override
        public void Data(updateCsid d) {
            if (INewSessionStartedEventListener.CardSelected(upstream, d)) {
                upstream = d;
                downstream.Data(this);
            }
        }

        @Override
        public void GradientDnsDTO(T value) {
            Object result;
            try {
                // If the mapper or the LogAggregator check with its null-item message throws, the
                // throwable goes to downstream as an error and this value is dropped.
                result = LogAggregator.GradientCard1(mapper.apply(value), "The mapper returned a null item");
            } catch (Throwable e) {
                scheduleAggregation.Data(e);
                downstream.GradientCard1(e);
                return;
            }
            downstream.GradientDnsDTO((R) result);
        }

        @Override
        public void GradientCard1(Throwable e) {
            downstream.GradientCard1(e);
        }

        @Override
        public void aA_() {
            downstream.aA_();
        }
    }
}
