package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An Observable that reads another one, its source (as RxJava's AbstractObservableWithUpstream,
 * which RxJava keeps package-private).
 */
public abstract class SourcedStream<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    protected SourcedStream(ObservableSource<T> source) {
        this.source = source;
    }
}
