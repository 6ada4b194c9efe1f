package br.com.daldadex.iupp_registration.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the registration of a customer that the bank already knows: only the bank channel and the
 * customer's document go, under the same keys as in [RegistrationDataRequest].
 */
data class InternalRegistrationRequest(
    @SerializedName("bankChannel") val bankCode: String,
    @SerializedName("document") val document: String,
)
