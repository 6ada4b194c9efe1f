/*
 * Represents a point in time as nanoseconds on a Ticker, used to check expiry and remaining time.
 * A duration is clamped and then added to the ticker's current reading. All comparisons subtract
 * nanosecond values, so they tolerate overflow of the raw values. The expired flag latches the
 * first time the deadline is seen to have passed, so later isExpired calls skip reading the
 * ticker.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class Deadline implements Comparable<Deadline> {

    private static final Deadline.SystemTicker SYSTEM_TICKER = new Deadline.SystemTicker();
    /**
     * 36,500 days is about 3.15e18 ns, roughly a third of Long.MAX_VALUE.
     */
    private static final long MAX_DURATION = TimeUnit.DAYS.toNanos(365 * 100);
    private static final long MIN_DURATION = -MAX_DURATION;

    private final Ticker ticker;
    private final long deadlineNanos;
    private volatile boolean expired;

    public static Deadline of(long duration, TimeUnit units) {
        return of(duration, units, SYSTEM_TICKER);
    }

    static Deadline of(long duration, TimeUnit units, Ticker ticker) {
        checkNotNull(units, "units");
        return new Deadline(ticker, units.toNanos(duration), true);
    }

    private Deadline(Ticker ticker, long duration, boolean baseExpired) {
        this(ticker, ticker.read(), duration, baseExpired);
    }

    private Deadline(Ticker ticker, long baseNanos, long duration, boolean baseExpired) {
        this.ticker = ticker;
        duration = Math.min(MAX_DURATION, Math.max(MIN_DURATION, duration));
        deadlineNanos = baseNanos + duration;
        // A deadline starts expired only when baseExpired is true and the duration is not
        // positive. For example, of(0, SECONDS) is expired at once, while of(1, NANOSECONDS)
        // becomes expired only when a later check sees it.
        expired = baseExpired && duration <= 0;
    }

    public boolean isExpired() {
        if (!expired) {
            // A positive gap means time remains. Once set, the flag is never cleared.
            if (deadlineNanos - ticker.read() > 0) {
                return false;
            }
            expired = true;
        }
        return true;
    }

    public boolean isBefore(Deadline other) {
        return this.deadlineNanos - other.deadlineNanos < 0;
    }

    public Deadline min(Deadline other) {
        return isBefore(other) ? this : other;
    }

    public long timeLeft(TimeUnit unit) {
        long now = ticker.read();

        // Latches expired here too, but still returns the negative remainder, so an overdue
        // deadline reports how far past it is.
        if (!expired && deadlineNanos - now <= 0) {
            expired = true;
        }

        long nanos = deadlineNanos - now;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        return timeLeft(TimeUnit.NANOSECONDS) + " ns from now";
    }

    @Override
    public int compareTo(Deadline other) {
        long diff = deadlineNanos - other.deadlineNanos;
        if (diff < 0) {
            return -1;
        } else if (diff > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    private static <T> T checkNotNull(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return obj;
    }

    static abstract class Ticker {

        public abstract long read();
    }

    static class SystemTicker extends Ticker {

        private SystemTicker() {
        }

        @Override
        public long read() {
            return System.nanoTime();
        }
    }
}
