/*
 * Runs submitted work on a single scheduled executor built from the given thread factory, and a
 * volatile flag marks the worker as shut down. Each runnable passes through WupMessageBuilder.wrap
 * before it is queued, and a refused submission is handed to WupMessageBuilder.reportError instead
 * of being thrown. A delay of zero or less submits the task at once; otherwise it is scheduled
 * with the given unit.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import org.koin.core.definition.Kind;

public class ExecutorWorker extends TaskScheduler.Worker {
    private final ScheduledExecutorService executor;
    volatile boolean shutdown;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = DataSerializer.createExecutor(threadFactory);
    }

    @Override
    public TaskHandle schedule(Runnable runnable) {
        // The null unit is never read, because a zero delay takes the submit branch.
        return schedule(runnable, 0L, null);
    }

    @Override
    public TaskHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose or shutdownGracefully, callers get the shared empty handle and no task is
        // created.
        if (this.shutdown) {
            return EmptyTaskHandle.INSTANCE;
        }
        return scheduleInternal(runnable, delay, timeUnit, null);
    }

    /**
     * This path skips the shutdown check, so after shutdown it relies on the executor's rejection
     * to return the empty handle.
     */
    public TaskHandle scheduleTask(Runnable runnable, long delay, TimeUnit timeUnit) {
        DirectTask task = new DirectTask(WupMessageBuilder.wrap(runnable));
        try {
            if (delay <= 0) {
                task.setFuture(this.executor.submit(task));
            } else {
                task.setFuture(this.executor.schedule(task, delay, timeUnit));
            }
            return task;
        } catch (RejectedExecutionException e) {
            WupMessageBuilder.reportError(e);
            return EmptyTaskHandle.INSTANCE;
        }
    }

    public ScheduledTask scheduleInternal(Runnable runnable, long delay, TimeUnit timeUnit, TaskContainer container) {
        Runnable wrapped = WupMessageBuilder.wrap(runnable);
        ScheduledTask task = new ScheduledTask(wrapped, container);
        // A container that refuses the task leaves it unscheduled.
        if (container == null || container.add(task)) {
            try {
                task.setFuture(delay <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                if (container != null) {
                    container.remove(task);
                }
                WupMessageBuilder.reportError(e);
            }
        }
        return task;
    }

    @Override
    public void dispose() {
        if (!this.shutdown) {
            // The flag is set before Kind, so concurrent schedule() calls see it; shutdownNow
            // drops queued tasks, unlike shutdownGracefully.
            this.shutdown = true;
            this.executor.shutdownNow();
        }
    }

    public void shutdownGracefully() {
        // Only the first shutdown call of either kind takes effect; later calls do nothing.
        if (!this.shutdown) {
            this.shutdown = true;
            this.executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.shutdown;
    }
}
