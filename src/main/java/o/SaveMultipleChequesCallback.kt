package o

import org.json.JSONObject

/**
 * Told how the request that saves several cheques ended: the server's answer, or the error's text.
 */
interface SaveMultipleChequesCallback {
    fun onSuccess(response: JSONObject)
    fun onError(message: String)
}
