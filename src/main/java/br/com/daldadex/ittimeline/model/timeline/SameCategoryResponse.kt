/*
 * Holds a Gson-parsed response, mapping the JSON keys "mensagem", "codigo" and "data" onto
 * properties that each have an empty default.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class SameCategoryResponse(
    @SerializedName("mensagem")
    val idCategory: String = "",
    @SerializedName("codigo")
    val codMessage: String = "",
    @SerializedName("data")
    val data: InnerSameCategory = InnerSameCategory()
)
