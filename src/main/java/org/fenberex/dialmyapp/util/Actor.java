/*
 * Runs tasks one after another in submission order. execute appends a decorated task to a queue
 * and starts run on the application executor only when the queue goes from empty to one entry; run
 * then drains the queue until it is empty.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.SharedExecutor;

/**
 * Runs submitted tasks one at a time, in submission order, on the application's executor.
 *
 */
public class Actor extends AppAware implements Runnable {

    private final Deque<Runnable> queue = new ArrayDeque<Runnable>();

    private final SharedExecutor sharedExecutor = application.getSharedExecutor();

    public Actor(final Context ctx, final String name) {
        super(ctx, name);
    }

    public void execute(final Runnable r) {
        synchronized (queue) {
            queue.add(sharedExecutor.getDecorated(r));
            // Size one means no drain loop is active, so at most one run per actor is in flight.
            if (queue.size() == 1) {
                application.execute(this);
            }
        }
    }

    public void executeDelayed(final Runnable task, final long delay, final TimeUnit timeUnit) {
        // The wait happens before queuing, so tasks submitted during the delay run first.
        application.executeDelayed(new Runnable() {
            public void run() {
                Actor.this.execute(task);
            }
        }, delay, timeUnit);
    }

    public void run() {
        while (true) {
            Runnable next;

            // The task is taken under the lock but runs outside it.
            synchronized (queue) {
                next = queue.peekFirst();
            }

            try {
                next.run();
            } catch (Throwable e) {
                // A failing task is logged and the loop carries on, so one exception does not
                // stall later tasks.
                e(e);
            }

            synchronized (queue) {
                // Removing only after the task finishes keeps the queue non-empty while it runs,
                // which stops execute from starting a second loop.
                queue.removeFirst();
                if (queue.isEmpty()) {
                    break;
                }
            }
        }
    }

    @Override
    public void destroy() {
    }
}
