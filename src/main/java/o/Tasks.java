package o;

import java.util.Objects;

public final class Tasks {

  public static Task fromRunnable(Runnable runnable) {
    // Fails at creation for a null runnable.
    Objects.requireNonNull(runnable, "run is null");
    return new RunnableTask(runnable);
  }

  public static Task fromDefault() {
    return fromRunnable(DefaultRunnables.DEFAULT_RUNNABLE);
  }

  /**
   * Every call returns the same shared instance.
   */
  public static Task noop() {
    return NoopTask.INSTANCE;
  }
}
