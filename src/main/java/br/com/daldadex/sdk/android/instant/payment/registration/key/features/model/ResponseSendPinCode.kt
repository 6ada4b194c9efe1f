package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer to a PIN code sending: the id of the verification that the typed PIN is then checked against.
 */
@Parcelize
data class ResponseSendPinCode(
    @SerializedName("id_verificacao") val verifyId: String?
) : Parcelable
