/*
 * Immutable Timestamp made of seconds and nanoseconds. equals accepts any Timestamp whose getters
 * return the same two values, and hashCode mixes both fields using the multiplier 1000003.
 */
package o;

final class TimestampValue extends Timestamp {
    private final long seconds;
    private final int nanos;

    TimestampValue(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public long getSeconds() {
        return this.seconds;
    }

    @Override
    public int getNanos() {
        return this.nanos;
    }

    @Override
    public String toString() {
        return "Timestamp{seconds=" + this.seconds + ", nanos=" + this.nanos + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Timestamp) {
            Timestamp that = (Timestamp) o;
            return this.seconds == that.getSeconds() && this.nanos == that.getNanos();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the upper 32 bits of seconds into the lower bits before narrowing to int, as
        // Long.hashCode does. For example, seconds 5 and nanos 0 give 1000003 XOR 5, which is
        // 1000006, and then that value times 1000003.
        h ^= (int) ((this.seconds >>> 32) ^ this.seconds);
        h *= 1000003;
        h ^= this.nanos;
        return h;
    }
}
