/*
 * Firebase component factory: the shared INSTANCE, with a private constructor, answers every
 * create call with DefaultContentManager.create() and ignores the container.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContentManagerFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ContentManagerFactory();

    private ContentManagerFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return DefaultContentManager.create();
    }
}
