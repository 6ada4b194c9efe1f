package o

import android.net.ConnectivityManager

// Registers ConnectivityManager and NetworkConnectivity as single definitions
private val connectivityModule = dependencyModule {
    val connectivityOptions = createOptions(false, false)
    val connectivityDefinition = DependencyDefinition<ConnectivityManager>(
        scopeQualifier(), ConnectivityManager::class, null, ConnectivityServiceProvider,
        DefinitionKind.Single, emptyList(), connectivityOptions
    )
    registerDefinition(definitions(), connectivityDefinition)
    val networkOptions = createOptions(false, false)
    val networkDefinition = DependencyDefinition<NetworkConnectivity>(
        scopeQualifier(), NetworkConnectivity::class, null, NetworkConnectivityProvider,
        DefinitionKind.Single, emptyList(), networkOptions
    )
    registerDefinition(definitions(), networkDefinition)
}

val connectivityDependencies: DependencyModule
    get() = connectivityModule
