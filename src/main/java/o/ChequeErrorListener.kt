package o

import com.android.volley.VolleyError

internal class ChequeErrorListener(private val callback: SaveMultipleChequesCallback) : setKeyFormatCode.CardSelected {

    override fun Data(error: VolleyError) {
        RequestLogger.error(error.toString())
        callback.onError(error.toString())
    }
}
