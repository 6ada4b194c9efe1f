package o

/**
 * Thread-safe cache for a Unity-related value.
 */
object UnityCache {
    @Volatile
    private var cachedValue: String? = null

    /**
     * Returns the cached Unity value.
     */
    @JvmStatic
    val value: String?
        get() = cachedValue

    /**
     * Checks if the cached value contains Unity-related information.
     */
    @JvmStatic
    fun containsUnity() = cachedValue?.contains("Unity.") == true
}
