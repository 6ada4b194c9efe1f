/*
 * Writes each successful JSON response to the debug log as its string form; logResponse can also
 * be called directly.
 */
package support

import com.android.volley.Response
import timber.log.Timber
import org.json.JSONObject

internal object ResponseLogger : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        logResponse(response)
    }

    fun logResponse(response: JSONObject) {
        Timber.d(response.toString())
    }
}
