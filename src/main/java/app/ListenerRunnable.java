/*
 * Delivers a PendingResult's value to a SuccessDispatcher's listener, holding the dispatcher's
 * lock so the listener cannot change during delivery.
 */
package app;

final class ListenerRunnable implements Runnable {
    final PendingResult task;
    final SuccessDispatcher listener;

    ListenerRunnable(SuccessDispatcher listener, PendingResult task) {
        this.listener = listener;
        this.task = task;
    }

    public final void run() {
        synchronized (listener.lock) {
            // A listener cleared before this runs is skipped, so nothing is delivered.
            if (listener.listener != null) {
                listener.listener.onSuccess(task.getResult());
            }
        }
    }
}
