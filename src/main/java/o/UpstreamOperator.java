package o;

import io.reactivex.Flowable;

/** A Flowable of U made over an upstream Flowable of T (MapOperator is one); subscribers reach the upstream through source. */
public abstract class UpstreamOperator<T, U> extends Flowable<U> {

    protected final Flowable<T> source;

    protected UpstreamOperator(Flowable<T> source) {
        this.source = java.util.Objects.requireNonNull(source, "source is null");
    }
}
