/*
 * Single-method callback for a tapped home item, passing the chosen virtual card type.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType

internal interface VirtualCardSdkItemHomeClickListener {
    /**
     * Callers that omit the second argument send SelectRecurrentType.NONE; overriding
     * implementations may not declare their own default.
     */
    fun click(typeVirtualCard: VirtualCardSdkType, selectRecurrentType: SelectRecurrentType = SelectRecurrentType.NONE)
}
