/*
 * Interface with two reset methods, one taking an isCustomAdSize config, each returning an
 * OperationFailedException.
 */
package o;

public interface OperationFailedException extends ActivityObserver {
    OperationFailedException reset();

    OperationFailedException reset(isCustomAdSize config);
}
