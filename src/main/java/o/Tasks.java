/*
 * Static factories for RxJava Disposable handles: wrap a given Runnable in a RunnableTask, wrap
 * the library's empty runnable, or return the shared EmptyDisposable.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import java.util.Objects;

public final class Tasks {

  public static Disposable fromRunnable(Runnable runnable) {
    // A null runnable fails at once with a NullPointerException carrying the message "run is
    // null".
    Objects.requireNonNull(runnable, "run is null");
    return new RunnableTask(runnable);
  }

  public static Disposable fromDefault() {
    return fromRunnable(Functions.EMPTY_RUNNABLE);
  }

  /**
   * Each call returns the same shared instance, so nothing new is allocated.
   */
  public static Disposable noop() {
    return EmptyDisposable.INSTANCE;
  }
}
