/*
 * Marker interface with no methods, implemented by DefaultTimeouts.
 */
package o;

public interface ConfigMarker {
}
