/*
 * Volley JSON object request that also carries an ID string and the save callback, so both stay
 * attached to the request; sending and parsing come from JsonObjectRequest.
 */
package o

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class ChequeJsonRequest internal constructor(
    internal val myID: String,
    internal val callback: SaveMultipleChequesCallback,
    method: Int,
    url: String,
    jsonRequest: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener)
