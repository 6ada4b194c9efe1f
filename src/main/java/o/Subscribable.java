/*
 * Lets a caller attach a Reactive Streams Subscriber for items of type T or a supertype.
 */
package o;

import org.reactivestreams.Subscriber;

public interface Subscribable<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
