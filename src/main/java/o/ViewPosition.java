/*
 * Marker interface that adds no members to ContextService.
 */
package o;

public interface ViewPosition extends ContextService {
}
