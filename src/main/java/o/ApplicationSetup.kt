/*
 * Defines how an application is set up: create registers the given DataProvider with
 * DataProviderHolder before building an ApplicationSetupImpl, so the provider is in place before
 * the caller receives the instance.
 */
package o

import android.content.Context

interface ApplicationSetup {

    interface DataProvider {
        fun getApplicationData(data: CurrentClientDataModel = CurrentClientDataModel()): CurrentClientDataModel
    }

    fun attachContext(context: Context)

    companion object Factory {
        fun create(dependency: DataProvider): ApplicationSetup {
            DataProviderHolder.register(dependency)
            return ApplicationSetupImpl() as ApplicationSetup
        }
    }

}
