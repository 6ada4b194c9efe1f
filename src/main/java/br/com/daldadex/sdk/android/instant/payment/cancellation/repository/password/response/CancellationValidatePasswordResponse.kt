package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.password.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the password check before a cancellation: the status code of the validation.
 */
data class CancellationValidatePasswordResponse(
    @SerializedName("status")
    val value: Int
)
