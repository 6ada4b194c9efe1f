package br.com.daldadex.pf.feature.home.shortcuts.model

import com.google.gson.annotations.SerializedName

/**
 * A shortcut of the home screen, as listed in the catalog; its id is what the saved selection keeps.
 */
data class ShortcutModel(
    @SerializedName("id")
    val id: Int
)
