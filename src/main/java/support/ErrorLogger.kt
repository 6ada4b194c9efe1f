package support

import com.android.volley.VolleyError

internal object ErrorLogger : ApiResponse.ErrorListener {

    override fun onFailure(error: VolleyError) {
        AppLog.error(error.toString())
    }
}
