/*
 * Each call to invoke builds a new Koin application, bound to the chat's stored application
 * context and loaded with the base and feature modules.
 */
package itau.com.avimessenger.builder

import itau.com.avimessenger.di.base.baseModule
import itau.com.avimessenger.di.base.featureModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

internal object ChatMessengerKoinApplication : Function0<KoinApplication> {

    override fun invoke(): KoinApplication {
        return koinApplication {
            // appApplicationContext is lateinit, so calling invoke before it is assigned throws.
            androidContext(appApplicationContext)
            modules(baseModule + featureModule)
        }
    }

}
