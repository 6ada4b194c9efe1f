/*
 * Delivers queued subscriber events on the given looper in batches. enqueue adds each event under
 * the instance lock and posts a handler message only when none is pending. handleMessage then
 * polls the queue and invokes the dispatcher for each event until the queue is empty or the time
 * budget runs out, and in the latter case reposts itself so the looper can run other work. The
 * queued flag, shared by both sides under the same lock, keeps at most one drain message
 * outstanding.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import de.greenrobot.event.EventBusException;

final class AsyncEventQueue extends Handler {
    private final PendingEventQueue queue;
    /**
     * Time budget in milliseconds for one handleMessage call before it yields and reposts.
     */
    private final int maxMillisInsideHandleMessage;
    private final EventDispatcher listener;
    /**
     * True while a drain message is posted or being handled; guarded by this object's lock.
     */
    private boolean queued;

    AsyncEventQueue(EventDispatcher listener, Looper looper, int maxMillisInsideHandleMessage) {
        super(looper);
        this.listener = listener;
        this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
        queue = new PendingEventQueue();
    }

    void enqueue(SubscriberEntry subscription, Object event) {
        QueuedEvent pendingPost = QueuedEvent.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // Only the first enqueue after a drain posts a message; later ones just join the queue
            // that message will drain.
            if (!queued) {
                queued = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                // The first poll runs without the lock; on an empty result the queue is polled
                // again under the lock, so an event added by enqueue while queued was still true
                // is not stranded without a message.
                QueuedEvent pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            queued = false;
                            return;
                        }
                    }
                }
                listener.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With a 10 ms budget, once an event pushes the elapsed time to 12 ms a new
                // message is posted and this call returns, leaving the rest for that message.
                if (timeInMethod >= maxMillisInsideHandleMessage) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // On every exit except a reschedule, including a subscriber throwing, queued is
            // cleared so the next enqueue posts a fresh message.
            queued = rescheduled;
        }
    }
}
