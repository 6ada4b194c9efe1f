/*
 * Instantiates a class through its public no-argument constructor once cast to the provider type;
 * any failure becomes a ServiceConfigurationError.
 */
package o;

import java.util.ServiceConfigurationError;

public final class ProviderInstantiator {

    public static <T> T newProvider(Class<?> type, Class<T> providerClass) {
        try {
            return type.asSubclass(providerClass).getConstructor().newInstance();
        } catch (Exception e) {
            throw new ServiceConfigurationError(
                    "Provider " + type.getName() + " could not be instantiated.", e);
        }
    }
}
