/*
 * An ActivityObserver that can also report a failure as an OperationFailedException.
 */
package support;

public interface NetworkStatusProvider extends ActivityObserver {
    OperationFailedException getFailure();
}
