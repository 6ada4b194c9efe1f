package o;

import java.util.concurrent.Callable;

/**
 * Callable whose call does not declare checked exceptions.
 */
public interface ConfigCallable<T> extends Callable<T> {

    /**
     * Gets the value.
     *
     * @return the value
     */
    @Override
    T call();
}
