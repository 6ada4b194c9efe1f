package support;

/**
 * How the operation that an {@link Outcome} reports ended: with its values (first, second) or with
 * its error.
 */
public enum Status {
    SUCCESS,
    ERROR
}
