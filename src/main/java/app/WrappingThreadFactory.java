/*
 * Gives every thread made by the wrapped factory a runnable that hands the task to
 * ThreadTaskRunner.run.
 */
package app;

import java.util.concurrent.ThreadFactory;

final class WrappingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;

    WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(() -> ThreadTaskRunner.run(runnable));
    }
}
