/*
 * Renders home view states on the fragment: a card list opens the list screen, and an empty list
 * shows a dialog. Home items are filtered, bound to the card adapter, and the advantage texts are
 * then handed to the view model. Advantage items are drawn only while the fragment has a context.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import androidx.lifecycle.Observer
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder
import br.com.daldadex.sdk.android.virtualcard.infrastructure.helper.VirtualCardSdkStringsHelper
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager

internal class ViewStateObserver<T : VirtualCardSdkHomeViewState> (internal val fragment: VirtualCardSdkHomeFragment) :
    Observer<VirtualCardSdkHomeViewState> {
    override fun onChanged(state: VirtualCardSdkHomeViewState) {
        when (state) {
            is VirtualCardSdkHomeViewState.ItemsListCardSdk -> {
                // The cast requires the items list to be an ArrayList; any other List
                // implementation throws ClassCastException here.
                fragment.openListCardActivity(state.items as ArrayList<CardSdk>)
            }
            is VirtualCardSdkHomeViewState.ItemsHomeVirtualCard -> {
                // Read once per state, so every item in the filter is checked against the same
                // value.
                val consultRecurrentCheck: Boolean =
                    VirtualCardManager.virtualCardDataCallback().shouldShowVirtualCardRecurrent()
                // Keeps the 48-hour item, or every item when recurrent cards are shown
                val listFilter: List<TypeVirtualCardSdkItemHolder> =
                    state.items.filterIndexed { _, data: TypeVirtualCardSdkItemHolder ->
                        data.title == fragment.context!!.getString(R.string.virtual_card_sdk_home_item_48_hours) ||
                                consultRecurrentCheck
                    }
                // With items titled for 48 hours and another title, and the flag off, only the
                // 48-hour item reaches the adapter; with it on, both do.
                fragment.configCardAdapter(listFilter)
                // The advantage list is set only when a context exists, because the strings helper
                // builds it from that context.
                fragment.context?.run {
                    fragment.virtualCardSdkHomeViewModel.setListAdvantages(
                        VirtualCardSdkStringsHelper().advantageVirtualCards(this))
                }
            }
            is VirtualCardSdkHomeViewState.ItemsAdvantagesVirtualCard -> {
                // The context is not used inside the block; run only skips drawing when the
                // fragment is detached.
                fragment.context?.run {
                    fragment.createAdvantagesVirtualCard(state.items)
                }
            }
            is VirtualCardSdkHomeViewState.EmptyListCardSdk -> {
                fragment.showDialogEmptyCards()
            }
        }
    }

}
