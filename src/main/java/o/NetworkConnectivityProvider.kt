/*
 * Builds NetworkConnectivity for Koin by taking the ConnectivityManager definition from the same
 * scope and wrapping it.
 */
package o

import android.net.ConnectivityManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object NetworkConnectivityProvider : (Scope, ParametersHolder) -> NetworkConnectivity {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkConnectivity {
        // Resolution throws if no ConnectivityManager definition is loaded in this scope.
        val manager = scope.get<ConnectivityManager>(ConnectivityManager::class, null, null)
        return NetworkConnectivity(manager)
    }

}
