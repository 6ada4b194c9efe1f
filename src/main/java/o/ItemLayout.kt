/*
 * Holds a nested enum naming vertical and horizontal directions.
 */
package o

object ItemLayout {
    enum class Direction {
        VERTICAL,
        HORIZONTAL
    }
}
