/*
 * Creates threads named prefix-N, where N comes from this AtomicLong and starts at 1, applying the
 * configured priority to each.
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadNameFactory
extends AtomicLong
implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    final String prefix;
    final int priority;
    final boolean daemon;

    public ThreadNameFactory(String prefix) {
        // Priority 5 is Thread.NORM_PRIORITY.
        this(prefix, 5, false);
    }

    public ThreadNameFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public ThreadNameFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread;
        // incrementAndGet keeps names unique per factory: prefix "io" yields io-1, then io-2, and
        // so on.
        String name = new StringBuilder(this.prefix).append('-').append(this.incrementAndGet()).toString();
        // The daemon flag chooses the NamedThread subclass over a plain Thread.
        if (this.daemon) {
            thread = new NamedThread(runnable, name);
        } else {
            thread = new Thread(runnable, name);
        }
        thread.setPriority(this.priority);
        // Every thread from this factory is a daemon thread, so none keeps the JVM running.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.prefix + "]";
    }

    static final class NamedThread
    extends Thread {
        NamedThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }
}
