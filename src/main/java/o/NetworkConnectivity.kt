package o

import android.net.ConnectivityManager

// The network state source that the connectivity module provides, over the platform's ConnectivityManager.
class NetworkConnectivity(val connectivityManager: ConnectivityManager)
