package support

import org.json.JSONObject

internal object ResponseLogger : ApiResponse.Listener<JSONObject> {

    override fun onSuccess(response: JSONObject) {
        logResponse(response)
    }

    fun logResponse(response: JSONObject) {
        AppLog.log(response.toString())
    }
}
