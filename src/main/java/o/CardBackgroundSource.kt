package o

/**
 * A card background that gives the drawable resource it is drawn with.
 */
interface CardBackgroundSource {
    fun backgroundRes(): Int
}
