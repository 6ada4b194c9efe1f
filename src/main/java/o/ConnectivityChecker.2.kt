/*
 * Guards network-dependent work by throwing UnavailableNetworkException unless the
 * ConnectivityManager reports a connected active network.
 */
package o

import android.net.ConnectivityManager
import android.net.NetworkInfo
import br.com.daldadex.contestacao.infrastructure.exception.UnavailableNetworkException

public class ConnectivityChecker(
  private val connectivityManager: ConnectivityManager
) {
  private fun isConnected(): Boolean {
    val netInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
    // If there is no active network, the check returns false.
    return if (netInfo != null) netInfo.isConnected() else false
  }

  public fun ensureConnected() {
    if (!isConnected()) {
      throw UnavailableNetworkException()
    }
  }
}
