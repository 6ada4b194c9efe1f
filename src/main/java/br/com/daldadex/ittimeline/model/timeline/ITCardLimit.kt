/*
 * Maps a card's limit record from JSON using Gson, with nested limit details.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ITCardLimit (
    @SerializedName("id_cartao")
    val cardId: String = "",
    @SerializedName("chpras")
    val chpras: String = "",
    @SerializedName("codigo_produto")
    val productCode: String = "",
    @SerializedName("limites")
    val cardLimitDetails: ITCardLimitDetails = ITCardLimitDetails()
):Parcelable
