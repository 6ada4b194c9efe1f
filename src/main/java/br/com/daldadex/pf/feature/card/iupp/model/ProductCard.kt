package br.com.daldadex.pf.feature.card.iupp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card product of the points program list: its name, the value shown under the brand title, and its brand.
 */
@Parcelize
data class ProductCard(
    val name: String? = null,
    val value: Double = 0.0,
    val brand: String? = null
) : Parcelable
