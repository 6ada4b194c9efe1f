/*
 * Exposes a single way to obtain a BackendBootstrapper typed to T.
 */
package o;

public interface BootstrapperProvider<T> {

    BackendBootstrapper<T> bootstrapper();
}
