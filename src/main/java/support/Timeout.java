/*
 * Tracks an optional absolute deadline on the System.nanoTime clock and a separate timeout
 * duration in nanoseconds, and its setters return this for chaining. throwIfReached checks for
 * thread interruption first and then the deadline, throwing InterruptedIOException without
 * declaring it through sneakyThrow. NONE ignores every setter and never throws.
 */
package support;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    /**
     * Because its setters return this unchanged, the shared instance keeps its default state.
     */
    public static final Timeout NONE = new Timeout() {
        @Override
        public final Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public final Timeout timeout(long timeout, TimeUnit timeUnit) {
            return this;
        }

        @Override
        public final void throwIfReached() {
        }
    };
    private long deadlineNanos;
    private boolean hasDeadline;
    private long timeoutNanos;

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanoTime;
        return this;
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        } else if (unit != null) {
            // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing.
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        } else {
            throw new IllegalArgumentException("unit == null");
        }
    }

    public void throwIfReached() {
        try {
            // Thread.interrupted also clears the thread's interrupt flag.
            if (Thread.interrupted()) {
                throw new InterruptedIOException("thread interrupted");
            } else if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0) {
                throw new InterruptedIOException("deadline reached");
            }
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        throw new IllegalStateException("No deadline");
    }

    public long getTimeoutNanos() {
        return this.timeoutNanos;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public Timeout clearDeadline() {
        // Only the flag is cleared; the old deadlineNanos is ignored until a new deadline is set.
        this.hasDeadline = false;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
