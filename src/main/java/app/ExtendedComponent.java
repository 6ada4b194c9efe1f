/*
 * Marker interface that adds no members of its own to BaseComponent.
 */
package app;

public interface ExtendedComponent extends BaseComponent {
}
