/*
 * Firebase component factory returning a ComponentBinding.Entry that pairs ComponentApi with the
 * container's lazy provider for DefaultComponent, so DefaultComponent is not built here.
 */
package app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentBindingFactory implements ComponentFactory {
    private ComponentBindingFactory() {
    }

    public static final ComponentFactory INSTANCE = new ComponentBindingFactory();
    
    @Override
    public final Object create(ComponentContainer container) {
        return new ComponentBinding.Entry(ComponentApi.class, container.getProvider(DefaultComponent.class));
    }
}
