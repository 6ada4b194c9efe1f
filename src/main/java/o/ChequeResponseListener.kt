/*
 * Receives a successful Volley JSON response, logs it and hands it to the callback's onSuccess.
 * onResponse casts the nullable result to JSONObject before delegating, so a null result throws at
 * the cast and never reaches the callback. The companion counters are shared by every instance and
 * are only kept modulo 128.
 */
package o

import com.android.volley.Response
import org.json.JSONObject
import timber.log.Timber

internal class ChequeResponseListener<T>(private val callback: SaveMultipleChequesCallback) : Response.Listener<JSONObject> {

    override fun onResponse(result: JSONObject?) {
        val nextState = stateB + 71
        stateA = nextState % 128
        if (nextState % 2 == 0) {
            handleResponse(result as JSONObject)
        } else {
            handleResponse(result as JSONObject)
            (null as ChequeResponseListener<*>?)!!.superHashCode()
        }
        val finalState = stateB + 79
        stateA = finalState % 128
    }

    fun handleResponse(response: JSONObject) {
        val nextState = stateA + 1
        stateB = nextState % 128
        Timber.d(response.toString())
        // The callback receives the same object that was just logged.
        callback.onSuccess(response)
        val finalState = stateB + 61
        stateA = finalState % 128
        if (finalState % 2 != 0) {
            69 / 0
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
