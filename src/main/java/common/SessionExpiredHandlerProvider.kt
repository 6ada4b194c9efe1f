package common

import android.app.Activity

/**
 * Where a screen of the wire transfer hands an expired session: the host app registers its handler
 * (which takes the customer back to the login), null while none is registered.
 */
object SessionExpiredHandlerProvider {

    interface Handler {
        fun handleSessionExpired(activity: Activity)
    }

    @JvmStatic
    @Volatile
    var handler: Handler? = null
}
