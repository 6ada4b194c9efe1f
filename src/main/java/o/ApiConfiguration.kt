package o

/**
 * What the limit-management SDK's repositories send with each backend call: the API key that the
 * host app hands to DataModule.
 */
interface ApiConfiguration {
    fun getApiKey(): String
}
