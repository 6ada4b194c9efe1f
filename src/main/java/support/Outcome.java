/*
 * Pairs a Status with an optional Throwable and two untyped values, all held in public final
 * fields set once in the constructor.
 */
package support;

public final class Outcome {
    public final Status status;
    public final Throwable error;
    public final Object first;
    public final Object second;

    public Outcome(Status status, Throwable error, Object first, Object second) {
        this.status = status;
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
