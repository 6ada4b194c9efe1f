/*
 * Observable that emits one fixed value and completes, and exposes that value through call so
 * operators can read it without subscribing.
 */
package support;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class Just<T> extends Observable<T> implements ScalarCallable<T> {

  private final T value;

  public Just(final T value) {
    this.value = value;
  }

  @Override
  protected void subscribeActual(final Observer<? super T> s) {
    final ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<T>(s, value);
    s.onSubscribe(sd);
    // Emission runs after onSubscribe so the observer already holds the disposable when the value
    // arrives.
    sd.run();
  }

  @Override
  public T call() {
    return value;
  }
}
