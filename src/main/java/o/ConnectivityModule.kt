/*
 * Builds a Koin module whose single definitions hand creation to the provider objects, and exposes
 * that module through a read-only property.
 */
package o

import android.net.ConnectivityManager
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers ConnectivityManager and NetworkConnectivity as single definitions
private val connectivityModule = module {
    single<ConnectivityManager>(null, false, ConnectivityServiceProvider)
    // This provider looks up ConnectivityManager in the same scope, so it needs the definition
    // above.
    single<NetworkConnectivity>(null, false, NetworkConnectivityProvider)
}

val connectivityDependencies: Module
    get() = connectivityModule
