/*
 * A singleton reactive Observable that ends at once without emitting anything. Its scalar value is
 * null.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class NullSubscriber extends Observable<Object> implements ScalarCallable<Object> {
    /** The singleton instance. */
    public static final Observable<Object> INSTANCE = new NullSubscriber();
    @Override
    public void subscribeActual(Observer<? super Object> event) {
        // Sends onSubscribe with an empty disposable and then onComplete, so each subscriber sees
        // an empty sequence.
        EmptyDisposable.complete(event);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private NullSubscriber() {
     }
    @Override
    public Object call() {
        return null;
    }
}
