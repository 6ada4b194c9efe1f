package br.com.daldadex.sdk.android.virtualcard.data.model

/**
 * One advantage of a virtual card that the virtual card home lists, shown by its text.
 */
data class AdvantagesVirtualCard(
    val description: String
)
