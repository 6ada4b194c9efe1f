package o

import android.content.Context
import android.net.ConnectivityManager

internal object ConnectivityServiceProvider : (DependencyScope, DependencyParameters) -> ConnectivityManager {

    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): ConnectivityManager {
        return scope.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

}
