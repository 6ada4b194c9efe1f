/*
 * Wraps the list of Pix statements read from the JSON key timeline_pix.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class StatementsPixResponse(
    @SerializedName("timeline_pix") val timelinePix: ArrayList<PixStatement> = arrayListOf()
)
