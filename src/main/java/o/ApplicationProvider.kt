/*
 * Supplies the one Application instance captured at construction to anything that asks this
 * Provider for it.
 */
package o

import android.app.Application

class ApplicationProvider(mApplication: Application) :
    javax.inject.Provider<Application> {
    private val application: Application

    init {
        application = mApplication
    }

    override fun get(): Application {
        return application
    }
}
