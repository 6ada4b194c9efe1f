package br.com.daldadex.iupp_auth.data.model

import com.google.gson.annotations.SerializedName

/** The Cognito session cookie of the iupp login: its access, id and refresh tokens. */
data class CognitoCookieResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("idToken")
    val idToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
