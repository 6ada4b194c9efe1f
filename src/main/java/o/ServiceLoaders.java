/*
 * Static facade that passes load and availability calls straight to ServiceLoaderImpl.
 */
package o;

public final class ServiceLoaders {

    /**
     * Gives callers a local name for ServiceLoaderImpl's load listener type.
     */
    public interface Listener<T> extends ServiceLoaderImpl.LoadListener<T> {
    }

    public static <T> T load(Class<T> cls, Iterable<Class<?>> iterable, ClassLoader classLoader, Listener<T> listener) {
        return ServiceLoaderImpl.load(cls, iterable, classLoader, listener);
    }

    public static boolean isAvailable(ClassLoader classLoader) {
        return ServiceLoaderImpl.isAvailable(classLoader);
    }
}
