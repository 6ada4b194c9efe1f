/*
 * Extends HybridDataHandler with a single accessor that returns an untyped payload object.
 */
package support;

public interface PayloadProvider extends HybridDataHandler {
    Object getPayload();
}
