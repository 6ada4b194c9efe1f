package o

/**
 * Key schedule of the string-hiding helpers. It derives nothing: key and state are left as they came.
 */
object KeyStream {

    @JvmStatic
    fun advance(key: Any?, state: Any?, index: Any?) {
        // Leaves key and state unchanged.
    }
}
