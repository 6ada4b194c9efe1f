package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import br.com.daldadex.sdk.android.virtualcard.data.model.AdvantagesVirtualCard
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder

/**
 * What the virtual card home shows: its items (the 48-hour card and the recurrent card), the
 * advantages of a virtual card, the client's cards once they are loaded, or that there are none.
 */
internal sealed class VirtualCardSdkHomeViewState {
    class ItemsHomeVirtualCard(val items: ArrayList<TypeVirtualCardSdkItemHolder>) : VirtualCardSdkHomeViewState()
    class ItemsAdvantagesVirtualCard(val items: List<AdvantagesVirtualCard>) : VirtualCardSdkHomeViewState()
    class ItemsListCardSdk(val items: List<CardSdk>) : VirtualCardSdkHomeViewState()
    object EmptyListCardSdk : VirtualCardSdkHomeViewState()
}
