/*
 * Runnable that, while holding the owner's lock, passes the task's result to the owner's listener
 * if one is set.
 */
package o;

final class ListenerNotifyTask implements Runnable {
  final ResultListenerDispatcher owner;

  final ResultTask card;

  ListenerNotifyTask(ResultListenerDispatcher owner, ResultTask card) {
    this.owner = owner;
    this.card = card;
  }

  @Override
  public final void run() {
    synchronized (owner.lock) {
      if (owner.listener != null) {
        owner.listener.onResult(card.getResult());
      }
    }
  }
}
