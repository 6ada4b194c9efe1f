/*
 * Exposes a session of type T as an RxJava Flowable stream.
 */
package o;

import io.reactivex.Flowable;

public interface ClientSessionState<T> {

	Flowable<T> getSession();
}
