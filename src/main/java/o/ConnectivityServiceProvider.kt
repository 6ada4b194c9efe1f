/*
 * Gives Koin the system ConnectivityManager, taken from the Android context registered with Koin.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ConnectivityServiceProvider : (Scope, ParametersHolder) -> ConnectivityManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityManager {
        // Koin has to be started with an Android context, or androidContext() throws before the
        // service lookup.
        return scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

}
