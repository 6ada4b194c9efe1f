/*
 * Observable that waits for one value from a SingleSource, maps it to an ObservableSource and
 * relays that source's items, error and completion downstream. A single MappingObserver subscribes
 * to both sources in turn. It holds the current upstream Disposable in its AtomicReference, so
 * disposing it cancels whichever stage is active.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Objects;

public final class MappingSource<T, R> extends Observable<R> {

    final SingleSource<T> source;
    final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public MappingSource(SingleSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> s) {
        MappingObserver<T, R> parent = new MappingObserver<>(s, mapper);
        // Downstream gets the observer as its Disposable before the single is subscribed, so it
        // can dispose at any point.
        s.onSubscribe(parent);
        source.subscribe(parent);
    }

    static final class MappingObserver<T, R> extends AtomicReference<Disposable>
            implements Observer<R>, SingleObserver<T>, Disposable {

        private static final long serialVersionUID = -8948264376121066672L;

        final Observer<? super R> downstream;

        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        MappingObserver(Observer<? super R> downstream, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onNext(R value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            // This serves both the single's error and the mapped source's error, because both
            // observer interfaces declare the same method.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the mapped source's Disposable without disposing the single's one.
            // If the observer is already disposed, the incoming Disposable is disposed at once.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onSuccess(T value) {
            ObservableSource<? extends R> p;

            try {
                // A null mapper result becomes a NullPointerException with this message and is
                // reported like any other mapper failure.
                p = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                // Fatal JVM errors are rethrown rather than passed downstream as onError.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // The same object becomes the inner observer, so the mapped source's signals go
            // straight to the onNext, onError and onComplete above.
            p.subscribe(this);
        }
    }
}
