package app

class KeypadLayout(private val valueIndexAmountService: ValueIndexAmountService) {

    /**
     * @param initialText - the initial text
     * @return the indexes for [initialText] as a mutable list, or null when the service returns none
     */
    fun layoutIndexes(initialText: String): List<Int>? {
        return valueIndexAmountService.indexesOf(
            initialText
        )?.toMutableList()
    }
}
