package o

/**
 * Key step of EventTracker's string decoder: mixes the key table for the character at index. Hidden
 * strings stay hidden in this build: the tables are handed back as they came.
 */
object KeyMixer {
    @JvmStatic
    fun mix(key: CharArray, table: CharArray, index: Int) {
    }
}
