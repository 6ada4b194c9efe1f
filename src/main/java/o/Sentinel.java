/*
 * Marker type with a shared NONE instance. of() wraps any sentinel in a Provider whose get()
 * always returns it.
 */
package o;

abstract class Sentinel {
    public static final Sentinel NONE = new Sentinel() {
    };

    public interface Provider {
        Sentinel get();
    }

    static Provider of(final Sentinel sentinel) {
        return new Provider() {
            @Override
            public final Sentinel get() {
                return sentinel;
            }
        };
    }
}
