package support;

/**
 * A result of an operation.
 */

public class Outcome {
    /**
     * Whether the operation is finished.
     * If so, then either {@link #value} holds the result, or
     * {@link #error} holds a thrown exception.
     */
    protected boolean done;

    /**
     * If {@link #done} is true, holds the result of the operation.
     */
    private Object value;

    /**
     * If {@link #done} is true, holds the error that was thrown to prevent
     * the operation from completing normally, if any.
     */
    protected Throwable error;

    /**
     * Returns true if the operation is complete.
     *
     * @return True if the operation is done.
     */
    public boolean isDone() {
        return done;
    }

    /**
     * Gets the result of the operation.
     *
     * @return The result of the operation, or null if none.
     */
    public Object getValue() {
        // A null result does not tell an unfinished operation from one that finished with no
        // result or with an error, so check isDone first.
        return value;
    }
}
