/*
 * Nests an empty Marker interface inside Markers; neither declares members, so both serve only as
 * types.
 */
package o;

public interface Markers {
    public interface Marker {
    }
}
