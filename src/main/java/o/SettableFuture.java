/*
 * Guava future that is completed from outside through the public set, setException and setFuture
 * methods, each just exposing the protected AbstractFuture version. Once the future is complete,
 * further calls return false.
 */
package o;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }

  /**
   * Private so that instances come only from create.
   */
  private SettableFuture() {}
}
