/*
 * A single-method source that pushes values of type T to the RxJava Observer given to subscribe.
 */
package o;

import io.reactivex.Observer;

public interface Dispatcher<T> {
    void subscribe(Observer<? super T> observer);
}
