package app

/**
 * Gives the keypad indexes for a text, as [KeypadLayout] lays them out; null when there are none.
 */
interface ValueIndexAmountService {
    fun indexesOf(text: String): List<Int>?
}
