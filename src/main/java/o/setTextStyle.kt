package o

/**
 * The key-stepping helper of the tree's xor string decoders (SingleLiveEvent, CategoryUpdateRequest,
 * CountryDDIException...). Written as a pass-through: it leaves the key and state arrays as they came,
 * so nothing hidden becomes readable.
 */
object setTextStyle {

    @JvmStatic
    fun CardSelected(key: CharArray, state: CharArray, index: Int) {
        // the arrays are handed back unchanged
    }
}
