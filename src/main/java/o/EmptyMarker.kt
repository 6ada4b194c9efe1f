/*
 * Declares an empty marker type with no members, state or behavior.
 */
package o

class EmptyMarker
