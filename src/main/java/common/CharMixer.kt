package common

/**
 * Key-mixing step of the common package's string decoders. It decodes nothing: the key and state
 * arrays are handed back as they came.
 */
object CharMixer {

    @JvmStatic
    fun step(state: CharArray, keys: CharArray, position: Int) {
        // Leaves state and keys unchanged.
    }

    @JvmStatic
    fun mix(key: CharArray, state: CharArray, index: Int) {
        // Leaves key and state unchanged.
    }
}
