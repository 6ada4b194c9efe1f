/*
 * Parses a raw Android resource with Gson as a JSON object or array and returns it re-serialized
 * as a string. Both paths go through openReader, which opens the resource using the stored
 * context.
 */
package app

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

class RawJsonReader(ctx: Context) : JsonResourceSource {

    override fun getJsonObject(resourceId: Int): String = readJsonObject(resourceId)

    override fun getJsonArray(resourceId: Int): String = readJsonArray(resourceId)

    /**
     * Parsing and then calling toString gives compact JSON, so the raw file's whitespace and
     * layout are not kept.
     */
    private fun readJsonObject(resourceId: Int): String =
            Gson().fromJson<JsonObject>(openReader(resourceId), object : TypeToken<JsonObject>() {}.type).toString()

    private fun readJsonArray(resourceId: Int): String =
            Gson().fromJson<JsonArray>(openReader(resourceId), object : TypeToken<JsonArray>() {}.type).toString()

    private fun openReader(resourceId: Int) = BufferedReader(InputStreamReader(context.resources.openRawResource(resourceId)))

    private var context: Context = ctx
}
