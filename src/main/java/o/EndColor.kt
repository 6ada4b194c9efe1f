/*
 * Four singleton cases of a closed hierarchy, distinguished by identity.
 */
package o

sealed class EndColor {
    object First : EndColor()

    object Fourth : EndColor()

    object Second : EndColor()

    object Third : EndColor()
}
