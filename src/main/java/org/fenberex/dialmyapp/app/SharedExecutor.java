/*
 * Runs application tasks on a shared thread pool, a delay scheduler or the main thread, and holds
 * a partial wake lock while any wrapped task is outstanding. Tasks passed to doExecute,
 * doExecuteDelayed and the two UI-thread methods are wrapped in a DecoratedRunnable. Its
 * constructor raises a shared counter and its run lowers it when done. The counter leaving or
 * reaching zero takes or releases the lock. awaitEmpty polls that counter, and destroy uses it to
 * drain work before shutting both executors down.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SharedExecutor extends Subsystem {
    public SharedExecutor(Context context) {
        super(context, "SharedExecutor");
    }

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new ExecutorThread(r);
        }
    };

    /**
     * This queue is static, so one unbounded queue serves every instance. Because it never fills,
     * ThreadPoolExecutor never starts threads beyond the 8 core threads, and further tasks wait
     * here.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>();
    /**
     * Counts wrapped tasks from wrapping until their run finishes, including tasks still waiting
     * out a delay or queued for the main thread.
     */
    private final AtomicInteger runningTasks = new AtomicInteger();
    private final Set<DecoratedRunnable> pending = Collections.synchronizedSet(new HashSet<DecoratedRunnable>());
    private final ExecutorService executor = new ThreadPoolExecutor(8, 128, 1L, TimeUnit.SECONDS, WORK_QUEUE, THREAD_FACTORY);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Handler mainHandler = new Handler(application.getMainLooper());
    private final PowerManager.WakeLock wakeLock = application.getPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SharedExecutor Lock");

    public void awaitEmpty() {
        if (BaseApplication.IS_TEST && runningTasks.get() != 0) {
            for(DecoratedRunnable r : pending) {
                i("Await: " + r.task);
            }
        }

        // Checks every 100 ms; an interrupt is swallowed and the wait goes on until the count is
        // zero.
        while(runningTasks.get() != 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void destroy() {
        // Waiting first lets counted work, delayed tasks included, finish before shutdown stops
        // the executors taking new tasks.
        awaitEmpty();

        scheduler.shutdown();
        executor.shutdown();

        try {
            // Waits at most one minute for pool threads to end; the result and any interrupt are
            // ignored.
            executor.awaitTermination(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
        }
    }

    protected void doExecuteDelayed(final Runnable r, long delay, TimeUnit timeUnit) {
        // Wrapping happens now, not when the delay runs out, so the counter and wake lock also
        // cover the waiting time; the scheduler thread only passes the task to the pool.
        final DecoratedRunnable decorated = getDecorated(r);

        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
            executor.execute(decorated);
            }
        }, delay, timeUnit);
    }

    protected void doExecute(final Runnable r) {
        executor.execute(getDecorated(r));
    }

    public DecoratedRunnable getDecorated(final Runnable r) {
        // A task that is already wrapped is returned as it is, so passing it back in does not
        // count it twice.
        return r instanceof DecoratedRunnable ? (DecoratedRunnable)r : new DecoratedRunnable(r);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    static class ExecutorThread extends Thread {
        private static final AtomicInteger threadNumber = new AtomicInteger(1);

        public ExecutorThread(Runnable r) {
            // The counter is static, so threads of all instances share one sequence:
            // "SharedExecutor #1", "SharedExecutor #2" and so on.
            super(r, "SharedExecutor #" + threadNumber.getAndIncrement());
        }
    }

    public class DecoratedRunnable implements Runnable {
        private final Runnable task;

        private DecoratedRunnable(final Runnable task) {
            // For example, wrapping A raises the count to 1 and takes the lock, and wrapping B
            // raises it to 2 with no second acquire. A finishing drops the count to 1, and B
            // finishing drops it to 0, which releases the lock.
            int numTasks = runningTasks.incrementAndGet();

            if (BaseApplication.IS_TEST) {
                i("SharedExecutor++: " + numTasks + " tasks: " + task);
            }

            // the wake lock is held while at least one task is outstanding
            if (numTasks == 1) {
                if (BaseApplication.IS_TEST) i("SharedExecutor - not empty");
                wakeLock.acquire();
            }

            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                // A throwing task is logged and swallowed; the finally block lowers the count
                // whether or not the task threw.
                e("Unhandled in SharedExecutor", t);
            } finally {
                int numTasks = runningTasks.decrementAndGet();
                if (BaseApplication.IS_TEST) i("SharedExecutor--: " + numTasks + " tasks: " + task);

                if (numTasks == 0) {
                        wakeLock.release();
                        if (BaseApplication.IS_TEST) i("SharedExecutor - empty");
                }
            }
        }

        @Override
        public String toString() {
            return task.toString();
        }
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Main-thread work is wrapped as well, so it counts toward awaitEmpty and the wake lock.
        mainHandler.post(getDecorated(runnable));
    }

    @Override
    public void runOnUiThreadDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Handler takes milliseconds, so a delay of 2 SECONDS becomes 2000; toMillis truncates
        // finer units.
        mainHandler.postDelayed(getDecorated(runnable), timeUnit.toMillis(delay));
    }
}
