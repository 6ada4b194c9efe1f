package o

import com.google.gson.JsonObject

/**
 * Loads a JSON object.
 */
interface JsonSource {
    suspend fun loadJson(): JsonObject
}
