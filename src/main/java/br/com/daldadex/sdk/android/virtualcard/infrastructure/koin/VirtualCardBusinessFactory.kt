/*
 * Wires the local virtual card business object for Koin by resolving its repository from the scope
 * and passing it as vcSdkLocalRepository.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualCardBusinessFactory : (Scope, ParametersHolder) -> VirtualCardSdkLocalBusiness {
    override fun invoke(host: Scope, state: ParametersHolder): VirtualCardSdkLocalBusiness {
        // Looked up by type with no qualifier or parameters; Koin throws if no
        // VirtualCardLocalRepository definition is reachable from this scope, so it must be
        // registered before this factory runs.
        val virtualCardLocalRepository = host.get<VirtualCardLocalRepository>(VirtualCardLocalRepository::class, null, null)
        return VirtualCardSdkLocalBusiness(
            vcSdkLocalRepository = virtualCardLocalRepository
        )
    }

}
