/*
 * Starts and stops one global Koin application, choosing its modules through a feature flag.
 */
package app

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module

internal object Injector {

    lateinit var koinApp: KoinApplication

    lateinit var modules: List<Module>

    fun initialize(context: Context) {
        // When the flag is active, RemoteModule is left out and only the two DataModule modules
        // load.
        modules = if (FeatureFlags().isActive()) {
            listOf(DataModule.local(), DataModule.remote())
        } else {
            listOf(DataModule.local(), DataModule.remote(), RemoteModule.module())
        }
        // This must run after the assignment above, because createKoinApp reads modules.
        koinApp = createKoinApp(context)
    }
    fun shutdown() {
        // Calling this before initialize throws, because koinApp is lateinit and still unset.
        koinApp.close()
    }

    private fun createKoinApp(context: Context) = startKoin {
        androidContext(context)
        modules(modules)
    }

}
