package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk

/** Told which of the client's cards was picked in the request list (VirtualCardSdkRequestItemAdapter). */
interface VirtualCardSdkItemClickListener {
    fun click(card: CardSdk)
}
