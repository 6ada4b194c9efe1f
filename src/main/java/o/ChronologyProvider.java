/*
 * Marker subtype of InstantSource that declares no members of its own.
 */
package o;

public interface ChronologyProvider extends InstantSource {
}
