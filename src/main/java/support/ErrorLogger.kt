/*
 * Writes each Volley request error to the error-level log, using the error's string form.
 */
package support

import com.android.volley.Response
import timber.log.Timber
import com.android.volley.VolleyError

internal object ErrorLogger : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        Timber.e(error.toString())
    }
}
