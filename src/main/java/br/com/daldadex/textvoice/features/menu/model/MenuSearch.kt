package br.com.daldadex.textvoice.features.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An entry of the search menu, or a search made from a quick answer: what it shows (name, icon,
 * title), what it opens (action) and the query that produced it.
 */
@Parcelize
data class MenuSearch(
    var name: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var action: String? = null,
    var query: String? = null,
    var searchId: String? = null
) : Parcelable
