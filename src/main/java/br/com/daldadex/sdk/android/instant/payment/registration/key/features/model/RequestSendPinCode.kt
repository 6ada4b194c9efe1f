package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Asks for a PIN code to be sent to the key being registered (a phone number or an email), to
 * prove that the client owns it.
 */
@Parcelize
data class RequestSendPinCode(
    @SerializedName("id_chave") val key: String,
    @SerializedName("tipo_chave") val typeKey: TypeKeyEnum
) : Parcelable
