package o;

import bolts.Task;
import bolts.UnobservedTaskException;

/**
 * Calling clear before collection suppresses the unobserved error report.
 */
class UnobservedErrorFinalizer {

  private Task<?> task;

  public UnobservedErrorFinalizer(Task<?> task) {
    this.task = task;
  }

  // Reports the task's error to the notifier if the task was never cleared.
  @Override
  protected void finalize() throws Throwable {
    try {
      if (task != null) {
        Task.UnobservedExceptionHandler notifier = Task.getUnobservedExceptionHandler();
        if (notifier != null) {
          notifier.unobservedException(task, new UnobservedTaskException(task.getError()));
        }
      }
    } finally {
      // Runs even when the notifier throws.
      super.finalize();
    }
  }

  public void clear() {
    task = null;
  }

}
