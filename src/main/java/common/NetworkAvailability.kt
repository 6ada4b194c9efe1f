package common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network, as its ConnectivityManager reports the active one.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false
    val info = connectivityManager.activeNetworkInfo
    return info != null && info.isConnected
}
