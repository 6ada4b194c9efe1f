package support

/**
 * Holds a flag that is switched on once and never reset.
 */
object InitializationFlag {

    private val tag = InitializationFlag::class.java.canonicalName

    private var initialized = false

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
