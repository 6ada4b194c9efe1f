package support

import timber.log.Timber
import com.android.volley.VolleyError

internal object ErrorLogger : ApiResponse.ErrorListener {

    override fun onFailure(error: VolleyError) {
        Timber.e(error.toString())
    }
}
