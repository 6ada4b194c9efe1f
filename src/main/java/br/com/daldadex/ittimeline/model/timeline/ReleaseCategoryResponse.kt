/*
 * Gson-mapped response holding two lists of one element type, read from the JSON keys "data" and
 * "banco".
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class ReleaseCategoryResponse<T>(

        @SerializedName("data")
        val data: List<T>,

        @SerializedName("banco")
        val banco: List<T>
)
