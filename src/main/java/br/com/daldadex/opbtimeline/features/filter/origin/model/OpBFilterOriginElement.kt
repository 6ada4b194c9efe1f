/*
 * Holds one origin filter entry's card details plus its filter element, parcelable so it can be
 * passed between Android components.
 */
package br.com.daldadex.opbtimeline.features.filter.origin.model

import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersElements
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists; itemElement is the only
 * mutable field.
 */
@Parcelize
data class OpBFilterOriginElement(
    val flagCard: String = "",
    val ownershipCard: Boolean = false,
    val name: String = "",
    val accountCard: String = "",
    var itemElement: OpBFiltersElements = OpBFiltersElements()
) : Parcelable
