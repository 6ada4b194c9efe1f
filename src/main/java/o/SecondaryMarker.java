/*
 * Extends Marker with no members, like PrimaryMarker, as a separate type.
 */
package o;

import app.Marker;

public interface SecondaryMarker extends Marker {
}
