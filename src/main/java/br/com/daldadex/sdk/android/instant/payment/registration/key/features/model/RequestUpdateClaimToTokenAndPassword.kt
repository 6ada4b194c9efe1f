package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answers a portability or claim of a key (confirm or cancel it, and why), to be validated by token
 * and password before [RequestUpdateClaimAfterTokenAndPassword] makes it effective.
 */
@Parcelize
data class RequestUpdateClaimToTokenAndPassword(
    @SerializedName("acao_reivindicacao") val action: String = "",
    @SerializedName("id_reivindicacao") val claimId: String = "",
    @SerializedName("id_chave") val idKey: String = "",
    @SerializedName("motivo") val reason: String = "",
    @SerializedName("tipo_chave") val typeKey: String = "",
    @SerializedName("id_verificacao") val verifyId: String? = "",
    @SerializedName("canal") val channel: ChannelFromRequestUpdateClaimToTokenAndPassword? = null
) : Parcelable
