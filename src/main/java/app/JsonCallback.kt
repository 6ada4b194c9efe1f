/*
 * Receives either a plain text message or a parsed JSON object.
 */
package app

import org.json.JSONObject

internal interface JsonCallback {

	fun onMessage(message: String)

	fun onJson(json: JSONObject)
}
