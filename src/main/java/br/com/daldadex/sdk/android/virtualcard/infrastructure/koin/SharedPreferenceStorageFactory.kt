package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.content.Context
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import support.CurrentState
import support.FenceHost

internal object SharedPreferenceStorageFactory : (FenceHost, CurrentState) -> SharedPreferenceStorageManager {

    override fun invoke(host: FenceHost, state: CurrentState): SharedPreferenceStorageManager {
        return SharedPreferenceStorageManager(
            context = host.get(Context::class, null, null)
        )
    }

}
