package o;

/**
 * Marker type with no members; T appears only in the declaration.
 */
public interface ParseError<T> {
}
