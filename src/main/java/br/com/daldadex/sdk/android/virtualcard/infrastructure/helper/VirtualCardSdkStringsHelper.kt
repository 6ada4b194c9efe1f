package br.com.daldadex.sdk.android.virtualcard.infrastructure.helper

import android.content.Context
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.AdvantagesVirtualCard

/**
 * Builds the texts of the virtual card screens from the SDK's resources.
 */
class VirtualCardSdkStringsHelper {

    /** The advantages of a virtual card that the home lists, one per text of the array. */
    fun advantageVirtualCards(context: Context): List<AdvantagesVirtualCard> =
        context.resources.getStringArray(R.array.virtual_card_sdk_home_advantages)
            .map { AdvantagesVirtualCard(it) }
}
