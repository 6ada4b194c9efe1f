/*
 * Stateless Firebase component factory, shared through INSTANCE, that builds a DefaultComponent
 * from the ComponentDependency resolved from the container.
 */
package app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultComponentFactory implements ComponentFactory {
    private DefaultComponentFactory() {
    }

    public static final ComponentFactory INSTANCE = new DefaultComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new DefaultComponent(container.get(ComponentDependency.class));
    }
}
