/*
 * Forwards each finished task to a completion listener on the given executor. The delivery itself
 * runs in ResultDeliveryTask, which checks the listener again under the shared lock.
 */
package o;

import java.util.concurrent.Executor;

final class ResultDispatcher<ResultT> implements TaskResultHandler<ResultT> {

    final Object lock = new Object();

  /**
   * The Executor used for notifying the listener.
   */
  private final Executor executor;


    final TaskCompleteListener<ResultT> listener;

  public ResultDispatcher(
      Executor executor, TaskCompleteListener<ResultT> listener) {
    this.executor = executor;
    this.listener = listener;
  }

    @Override
    public final void onTaskResult(final ResultTask<ResultT> task) {
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // The task is scheduled outside the lock, so the executor never runs while this thread holds
    // it.
    executor.execute(new ResultDeliveryTask(this, task));
  }
}
