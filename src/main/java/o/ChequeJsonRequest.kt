package o

import org.json.JSONObject

class ChequeJsonRequest internal constructor(
    internal val myID: String,
    internal val callback: SaveMultipleChequesCallback,
    method: Int,
    url: String,
    jsonRequest: JSONObject,
    listener: setKeyFormatCode.Data,
    errorListener: setKeyFormatCode.CardSelected
) : withTokenLength(method, url, jsonRequest, listener, errorListener)
