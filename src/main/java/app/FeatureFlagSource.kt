package app

/** The flags that say which parts of the app are on. */
interface FeatureFlagSource {
    fun isActive(): Boolean
    fun isScheduled(): Boolean
    fun hasBitmap(): Boolean
    fun hasDescription(): Boolean
    fun hasSize(): Boolean
    fun isNameFound(): Boolean
    fun isSearchable(): Boolean
    fun isAuthorized(): Boolean
    fun isDecryptedMatch(): Boolean
}
