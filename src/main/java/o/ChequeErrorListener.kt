/*
 * Volley error listener that logs the error text and passes that same string to the callback's
 * onError.
 */
package o

import com.android.volley.Response
import com.android.volley.VolleyError
import timber.log.Timber

internal class ChequeErrorListener(private val callback: SaveMultipleChequesCallback) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        Timber.e(error.toString())
        callback.onError(error.toString())
    }
}
