/*
 * Contract for suspending loaders that turn a ServiceRequest into parsed JSON.
 */
package support

import com.google.gson.JsonElement

interface JsonLoader {

    suspend fun load(request: ServiceRequest): JsonElement
}
