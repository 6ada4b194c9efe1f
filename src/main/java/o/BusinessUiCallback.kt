package o

/**
 * Reads the business UI's configured values (plain values and JSON documents such as the home's
 * "what's new") by key. The values are those set as [current]; none until the app sets them.
 */
class BusinessUiCallback {

    fun read(key: String): String? = current[key]

    companion object {
        @Volatile
        var current: Map<String, String> = emptyMap()
    }
}
