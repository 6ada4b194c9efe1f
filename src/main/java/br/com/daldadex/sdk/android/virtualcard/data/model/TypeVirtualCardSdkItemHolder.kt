package br.com.daldadex.sdk.android.virtualcard.data.model

/**
 * One item of the virtual card home list (the 48-hour card or the recurrent card), shown by its title.
 */
data class TypeVirtualCardSdkItemHolder(
    val title: String
)
