/*
 * Builds a lookup from detector option classes to detector creator providers, keeping one provider
 * per class chosen by component priority. Each component carries a class, a priority and a
 * provider. The constructor reads the set once, and the priorities live only in a local map, so
 * the registry keeps providers alone.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ComponentRegistry {
    @SuppressWarnings({"unchecked", "rawtypes"})
    ComponentRegistry(Set<Component> set) {
        // Priorities per type are needed only during the loop. Each is put together with its
        // provider, so a type already in providers always has an entry here and the null check
        // passes.
        Map map = new HashMap();
        for (Iterator iterator = set.iterator(); iterator.hasNext();) {
            Component component = (Component) iterator.next();
            Class type = component.getType();
            // A later component replaces an earlier one unless its priority is lower
            if(!this.providers.containsKey(type) || component.getPriority() >= Preconditions.checkNotNull((Integer) map.get(type)).intValue()){
                this.providers.put(type, component.getProvider());
                map.put(type, Integer.valueOf(component.getPriority()));
            }
        }
    }
    private final Map<Class<? extends MultiFlavorDetectorCreator.DetectorOptions<?>>, Provider<? extends MultiFlavorDetectorCreator.DetectorCreator<?, ?>>> providers = new HashMap();

    public static class Component {
        private Class<? extends MultiFlavorDetectorCreator.DetectorOptions<?>> type;
        private int priority;
        private Provider<? extends MultiFlavorDetectorCreator.DetectorCreator<?, ?>> provider;
        final Class<? extends MultiFlavorDetectorCreator.DetectorOptions<?>> getType() {
            return this.type;
        }
        final int getPriority() {
            return this.priority;
        }
        final Provider<? extends MultiFlavorDetectorCreator.DetectorCreator<?, ?>> getProvider() {
            return this.provider;
        }
    }
}
