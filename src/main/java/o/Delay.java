/*
 * Interface that extends onActivityChanged with a single conversion method returning a
 * FlowComponent.
 */
package o;

public interface Delay extends onActivityChanged {
    FlowComponent toFlowComponent();
}
