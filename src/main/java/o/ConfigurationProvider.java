/*
 * Exposes a single getter that returns a ConfigurationFields instance.
 */
package o;

public interface ConfigurationProvider {
    ConfigurationFields getConfiguration();
}
