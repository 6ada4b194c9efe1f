/*
 * Starts the Koin container when the process's Application is created. It binds the Android
 * context first and then registers the core, data and feature modules.
 */
package br.com.daldadex.feature.proofoflife

import android.app.Application
import support.AndroidContextBinder
import support.AppModules
import support.KoinBootstrap

/**
 * Application that bootstraps the Koin container via {@link KoinBootstrap}.
 */
class KoinModuleApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        KoinBootstrap.start {
            AndroidContextBinder.bind(this, this@KoinModuleApplication)
            modules(
                listOf(
                    AppModules.coreModule(),
                    AppModules.dataModule(),
                    AppModules.featureModule()
                )
            )
        }
    }
}
