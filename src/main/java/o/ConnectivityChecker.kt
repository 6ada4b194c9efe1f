/*
 * Reports whether the active network is connected; a null context, missing service or absent
 * active network all yield false.
 */
package o

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecker {
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val cM = context?.getSystemService("connectivity")
            as? ConnectivityManager?

        return (cM?.activeNetworkInfo?.isConnected
            ?: false) == true
    }
}
