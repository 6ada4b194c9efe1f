package br.com.daldadex.sdk.android.pelnodex.core.data.model

/**
 * A card linked to the customer: its name, number, brand and the theme (light or dark) it is shown in.
 */
data class CardLinked(
    val name: String,
    val number: String,
    val brand: String,
    val theme: String
)
