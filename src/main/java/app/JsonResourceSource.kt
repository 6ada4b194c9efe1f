package app

/** Reads a raw JSON resource as text, as an object or an array (RawJsonReader reads it with Gson). */
interface JsonResourceSource {
    fun getJsonObject(resourceId: Int): String

    fun getJsonArray(resourceId: Int): String
}
