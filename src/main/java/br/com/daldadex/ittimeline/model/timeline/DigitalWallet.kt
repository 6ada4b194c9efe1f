/*
 * Pairs a digital wallet's code with its description, both read from JSON by Gson and Parcelable
 * for passing between Android components.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalWallet (
    @SerializedName("codigo_carteira_digital")
    val digitalWalletCode: String = "",
    @SerializedName("descricao_carteira_digital")
    val digitalWalletDescription: String = ""
    ):Parcelable
