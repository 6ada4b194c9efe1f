/*
 * Builds a lookup from component type to the provider of its factory, taken from a set of
 * Registration pairs. Registration's generic constructor checks at compile time that the
 * provider's factory type matches the class it is registered under. The wildcard types of the map
 * no longer enforce that match.
 */
package o;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComponentRegistry {
    private final Map<Class<? extends ComponentType>, Provider<? extends Factory<? extends ComponentType>>> providers = new HashMap();

    public ComponentRegistry(Set<Registration> set) {
        for (Registration next : set) {
            // If two registrations share a type, the one the set yields last wins, because put
            // replaces the earlier value.
            this.providers.put(next.getType(), next.getProvider());
        }
    }

    public static class Registration {

        private final Class<? extends ComponentType> type;
        private final Provider<? extends Factory<? extends ComponentType>> provider;

        public <RemoteT extends ComponentType> Registration(Class<RemoteT> cls, Provider<? extends Factory<RemoteT>> provider2) {
            this.type = cls;
            this.provider = provider2;
        }

        final Class<? extends ComponentType> getType() {
            return this.type;
        }

        final Provider<? extends Factory<? extends ComponentType>> getProvider() {
            return this.provider;
        }
    }
}
