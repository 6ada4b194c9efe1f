/*
 * Application subclass that starts Koin when the process creates it, so dependencies can be
 * injected before any activity runs.
 */
package br.com.daldadex.android.bloqueiotemporario.app

import android.app.Application
import common.koinModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class ApplicationFactory: Application() {
    companion object Holder

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger()
            // Binds this Application as Koin's Android context.
            androidContext(this@ApplicationFactory)
            modules(koinModules())
        }
    }
}
