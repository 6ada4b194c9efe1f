/*
 * Runnable that, while holding the dispatcher's lock, hands the completed task to the dispatcher's
 * listener when it is non-null.
 */
package o;

final class ResultDeliveryTask implements Runnable {
  final ResultDispatcher dispatcher;
  final ResultTask result;

  ResultDeliveryTask(ResultDispatcher dispatcher, ResultTask result) {
    this.dispatcher = dispatcher;
    this.result = result;
  }

  @Override
  public final void run() {
    synchronized (dispatcher.lock) {
      if (dispatcher.listener != null) {
        dispatcher.listener.onComplete(result);
      }
    }
  }
}
