package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import support.CurrentState
import support.FenceHost

internal object VirtualCardBusinessFactory : (FenceHost, CurrentState) -> VirtualCardSdkLocalBusiness {
    override fun invoke(host: FenceHost, state: CurrentState): VirtualCardSdkLocalBusiness {
        val virtualCardLocalRepository = host.get(VirtualCardLocalRepository::class, null, null)
        return VirtualCardSdkLocalBusiness(
            vcSdkLocalRepository = virtualCardLocalRepository
        )
    }

}
