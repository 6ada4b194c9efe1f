package br.com.daldadex.feature.pix.central.features.home.model

import com.google.gson.annotations.SerializedName

/**
 * One count of the customer's Pix notifications that the Pix central asks for (its bell): how many of
 * them are still unread.
 */
data class PixCentralNotificationCount(
    @SerializedName("quantidade_nao_lidas") val unread: Int
)
