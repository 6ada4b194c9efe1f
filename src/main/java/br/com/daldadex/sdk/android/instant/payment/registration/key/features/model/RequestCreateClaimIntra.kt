package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Asks for a key to be moved between accounts of this bank: the key and the channel the request comes from.
 */
@Parcelize
data class RequestCreateClaimIntra(
    @SerializedName("id_chave") val key: String,
    @SerializedName("canal") val channel: ChannelIntra? = null
) : Parcelable
