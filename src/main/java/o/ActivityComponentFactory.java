/*
 * Supplies one shared component factory. Its create call ignores the passed container and builds a
 * fresh TestActivity each time. The private constructor leaves FACTORY as the only instance.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.CommonComponentRegistrar;

public final class ActivityComponentFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ActivityComponentFactory();

    private ActivityComponentFactory(){
        super();
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = CommonComponentRegistrar.CardSelected;
        return new TestActivity();
    }
}
