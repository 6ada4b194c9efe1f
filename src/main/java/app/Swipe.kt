/*
 * Models a swipe as exactly two internal singleton directions, Left or Right.
 */
package app

sealed class Swipe {
    internal object Left : Swipe()

    internal object Right : Swipe()
}
