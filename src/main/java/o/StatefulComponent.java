/*
 * A BaseComponent that also reports its current state and whether it is active.
 */
package o;

public interface StatefulComponent extends BaseComponent {

    ComponentState getState();

    boolean isActive();
}
