/*
 * Holds the Gson-read "filters" array, defaulting to an empty list.
 */
package br.com.daldadex.ittimeline.model.filter

import com.google.gson.annotations.SerializedName

data class FilterMenuItens(
    @SerializedName("filters")
    val filters: ArrayList<FilterMenu> = arrayListOf()
)
