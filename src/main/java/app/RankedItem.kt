package app

/**
 * An item that LargestSelector ranks: the one with the highest rank() wins.
 */
interface RankedItem {
    fun rank(): Int
}
