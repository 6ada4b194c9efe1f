package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import com.google.gson.annotations.SerializedName

/**
 * The error the overdraft (LIS) query answered with: its code and its message.
 */
class LisErrorResponse(
    @SerializedName("codigo") private val code: String?,
    @SerializedName("mensagem") private val message: String?
) {
    fun errorCode(): String? = code

    fun errorMessage(): String? = message
}
