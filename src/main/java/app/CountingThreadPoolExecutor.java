/*
 * Runs tasks on a fixed pool with one thread per available processor and an unbounded work queue,
 * and keeps an atomic count of the tasks currently running.
 */
package app;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CountingThreadPoolExecutor extends ThreadPoolExecutor {
    private static int poolSize;
    private AtomicInteger activeCount;

    static {
        poolSize = Runtime.getRuntime().availableProcessors();
    }

    public CountingThreadPoolExecutor() {
        // Core and maximum sizes are equal and the queue has no bound, so extra tasks wait in the
        // queue instead of starting more threads.
        super(CountingThreadPoolExecutor.poolSize, CountingThreadPoolExecutor.poolSize, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    protected void afterExecute(final Runnable runnable, final Throwable t) {
        super.afterExecute(runnable, t);
        // afterExecute also runs when the task throws, so each increment made in beforeExecute is
        // matched by this decrement.
        this.activeCount.getAndDecrement();
    }

    @Override
    protected void beforeExecute(final Thread thread, final Runnable runnable) {
        super.beforeExecute(thread, runnable);
        this.activeCount.getAndIncrement();
    }

    @Override
    protected void terminated() {
        super.terminated();
    }
}
