package o;

/**
 * A point in time as whole seconds plus nanoseconds.
 */
abstract class Timestamp {
    public abstract long getSeconds();

    public abstract int getNanos();
}
