/*
 * Firebase ComponentFactory that builds a DefaultNavigationManager from the container's
 * MlKitThreadPool provider; callers share the single INSTANCE because the constructor is private.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class NavigationManagerFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new NavigationManagerFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DefaultNavigationManager(componentContainer.getProvider(MlKitThreadPool.class));
    }

    private NavigationManagerFactory() {
    }
}
