/*
 * Wraps the list of search code strings read from the searchCodes key.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class PixSearchCodes(

    @SerializedName("searchCodes")
    val searchCodes: List<String> = emptyList()

)
