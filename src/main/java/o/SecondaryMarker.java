package o;

/**
 * Adds no members to Marker; it differs from it only as a type.
 */
public interface SecondaryMarker extends Marker {
}
