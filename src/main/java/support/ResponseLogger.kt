package support

import timber.log.Timber
import org.json.JSONObject

internal object ResponseLogger : ApiResponse.Listener<JSONObject> {

    override fun onSuccess(response: JSONObject) {
        logResponse(response)
    }

    fun logResponse(response: JSONObject) {
        Timber.d(response.toString())
    }
}
