/*
 * Declares a touch adapter that adds nothing to TouchAdapterBase beyond its own type.
 */
package o

class HighlightTouchAdapter : TouchAdapterBase()
