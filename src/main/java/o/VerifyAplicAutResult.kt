/*
 * Builds a list of ProtectedCardProduct objects from a JSON asset file. load reads the asset text
 * through readAsset, parses it with getArray, and converts each element of the named array with
 * Gson in toProduct. The results are appended to the shared products field, which is returned, so
 * entries from earlier calls stay in the list.
 */
package o

import android.content.Context
import android.content.res.AssetManager
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VerifyAplicAutResult(private val context: Context) {

    /**
     * Filled only by load and never cleared here.
     */
    private val products = ArrayList<ProtectedCardProduct>()

    /**
     * Only Gson's JsonParseException is caught, reported and turned into null; a JSONException
     * from getArray reaches the caller.
     */
    fun load(fileName: String, arrayKey: String): List<ProtectedCardProduct>? {
        return try {

            val jsonArray = getArray(fileName, arrayKey)

            val count = jsonArray.length()

            // An empty array skips the loop and returns the list unchanged. For a count of 3,
            // indices 0, 1 and 2 are converted before the break.
            if (count > 0) {

                var index = 0

                while (true) {

                    // Each element is turned back into text so Gson can map it onto
                    // ProtectedCardProduct.
                    val productJson: String = jsonArray.getJSONObject(index).toString()

                    val product = toProduct(productJson)

                    products.add(product)

                    if (++index >= count) {
                        break
                    }
                }
            }

            products
        } catch (exception: JsonParseException) {
            ErrorLog.instance.report(exception)
            null
        }
    }

    private fun toProduct(json: String): ProtectedCardProduct {
        val product: ProtectedCardProduct = Gson().fromJson(json, ProtectedCardProduct::class.java)

        return product
    }

    private fun toJsonObject(text: String): JSONObject {
        return JSONObject(readAsset(text))
    }

    @Throws(JSONException::class)
    private fun getArray(text: String, key: String): JSONArray {
        val jsonArray: JSONArray = toJsonObject(text).getJSONArray(key)

        return jsonArray
    }

    /**
     * Returns the whole asset text, which is the value of the inner try block, or null after
     * reporting a JsonParseException.
     */
    private fun readAsset(name: String): String? {
        return try {

            val assets = context.assets
            val elapsedRealtime = SystemClock.elapsedRealtime()

            // The asset is opened through a class resolved at runtime; invocation errors are unwrapped to their cause.
            val inputStream = try {
                (ClassLookup.resolve(
                    ExpandableListView.getPackedPositionType(0L),
                    19 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (64066 - (KeyEvent.getModifierMetaStateMask().toByte())).toChar()
                ) as Class<*>).getMethod(
                    "GradientCard1",
                    AssetManager::class.java, String::class.java
                ).invoke(
                    null,
                    assets,
                    name
                ) as InputStream
            } catch (error: Throwable) {
                // Rethrowing the cause lets callers see the asset's own error rather than the
                // reflection wrapper.
                throw error.cause ?: error
            }

            val streamReader: Reader = InputStreamReader(
                inputStream,
                CharsetHolder.DEFAULT
            )
            // An existing buffered reader is reused; otherwise an 8192-char buffer is added.
            val reader = if (streamReader is BufferedReader) streamReader else BufferedReader(streamReader, 8192)

            var failure: Throwable? = null
            try {
                FlingEventModel.readAll(reader)
            } catch (error: Throwable) {
                // The error is kept so close can be told which failure is already propagating.
                failure = error
                throw error
            } finally {
                CloseHelper.close(reader, failure)
            }

        } catch (exception: JsonParseException) {
            ErrorLog.instance.report(exception)
            null
        }
    }

}
