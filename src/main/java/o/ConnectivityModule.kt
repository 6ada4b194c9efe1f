package o

import android.net.ConnectivityManager
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Registers ConnectivityManager and NetworkConnectivity as single definitions
private val connectivityModule = dependencyModule {
    val connectivityOptions = createOptions(false, false)
    val connectivityDefinition = DependencyDefinition<ConnectivityManager>(
        scopeQualifier(), ConnectivityManager::class, null, ConnectivityServiceProvider,
        Kind.Singleton, emptyList(), connectivityOptions
    )
    registerDefinition(definitions(), connectivityDefinition)
    val networkOptions = createOptions(false, false)
    val networkDefinition = DependencyDefinition<NetworkConnectivity>(
        scopeQualifier(), NetworkConnectivity::class, null, NetworkConnectivityProvider,
        Kind.Singleton, emptyList(), networkOptions
    )
    registerDefinition(definitions(), networkDefinition)
}

val connectivityDependencies: Module
    get() = connectivityModule
