/*
 * Tells whether the active connection counts as metered: the platform check on Jelly Bean and
 * later, a network-type check before it.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return connectivityManager.isActiveNetworkMetered();
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Having no active network counts as metered.
            if (networkInfo == null) {
                return true;
            }
            int type = networkInfo.getType();
            // Only Wi-Fi, Bluetooth and Ethernet count as unmetered; mobile and every other type
            // count as metered.
            return type != ConnectivityManager.TYPE_WIFI
                    && type != ConnectivityManager.TYPE_BLUETOOTH
                    && type != ConnectivityManager.TYPE_ETHERNET;
        }
    }
}
