/*
 * Finds the producer and subscriber methods of an object; the shared INSTANCE passes both lookups
 * straight to MethodScanner.
 */
package o;

import java.util.Map;
import java.util.Set;

interface ClassMapProvider {
    /**
     * Holds no state, so one instance serves every caller.
     */
    ClassMapProvider INSTANCE = new ClassMapProvider() {
        @Override
        public Map<Class<?>, ProducerMethod> findProducers(Object object) {
            return MethodScanner.findProducers(object);
        }

        @Override
        public Map<Class<?>, Set<SubscriberMethod>> findSubscribers(Object object) {
            return MethodScanner.findSubscribers(object);
        }
    };

    Map<Class<?>, Set<SubscriberMethod>> findSubscribers(Object subscriber);
    Map<Class<?>, ProducerMethod> findProducers(Object listener);
}
