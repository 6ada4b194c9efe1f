/*
 * Creates a SharedPreferenceStorageManager for Koin from the Android Context registered in the
 * resolving scope.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.content.Context
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferenceStorageFactory : (Scope, ParametersHolder) -> SharedPreferenceStorageManager {

    override fun invoke(host: Scope, state: ParametersHolder): SharedPreferenceStorageManager {
        // The Context is resolved by type without a qualifier, so the Koin setup must register
        // one; injection-time parameters are ignored.
        return SharedPreferenceStorageManager(
            context = host.get(Context::class, null, null)
        )
    }

}
