/*
 * Declares a single lookup that maps a configCall string to a ConfigEntry.
 */
package support;

public interface ConfigLookup {

    ConfigEntry find(String configCall);

}
