package br.com.daldadex.feature.pix.central.features.home.model

import com.google.gson.annotations.SerializedName

/**
 * The Pix status of the customer's device that the Pix central checks on each visit: whether the host
 * app must act on it (a device to register again, a key to confirm) before the customer goes on.
 */
data class PixCentralStatusResponse(
    @SerializedName("acao_necessaria") val actionRequired: Boolean
)
