/*
 * Handlers turn an EventContext into a result of type T. Holder shares one empty handler, a
 * MapEvent over an empty map.
 */
package o;

import kotlin.collections.MapsKt;

public interface EventHandler<T> {
    public static final Holder HOLDER = Holder.INSTANCE;

    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        /**
         * Built once when Holder loads, so getEmpty returns the same instance to every caller.
         */
        private static final EventHandler EMPTY = (EventHandler) new MapEvent<>(MapsKt.emptyMap());

        private Holder() {
        }

        public final EventHandler getEmpty() {
            return EMPTY;
        }
    }

    T handle(EventContext eventContext);
}
