/*
 * Marker interface over InstantSource; AbstractDurationField implements it.
 */
package o;

public interface ChronologyAccess extends InstantSource {
}
