package o;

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
        Task.Notifier notifier = Task.getNotifier();
        if (notifier != null) {
          notifier.onUnobservedError(task, new UnobservedTaskException(task.getError()));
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
