package o

import android.net.ConnectivityManager

internal object NetworkConnectivityProvider : (DependencyScope, DependencyParameters) -> NetworkConnectivity {

    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): NetworkConnectivity {
        val manager = scope.resolve<ConnectivityManager>(ConnectivityManager::class, null, null)
        return NetworkConnectivity(manager)
    }

}
