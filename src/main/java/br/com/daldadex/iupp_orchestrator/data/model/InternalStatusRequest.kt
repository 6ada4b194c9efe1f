package br.com.daldadex.iupp_orchestrator.data.model

import com.google.gson.annotations.SerializedName

/**
 * The body of the internal status call; it carries the same two fields as ExternalStatusRequest
 * and ScoreRequestBody, which CreditRepository fills the same way.
 */
class InternalStatusRequest(
    @SerializedName("bankChannel")
    private val bankChannel: String,

    @SerializedName("document")
    private val document: String
)
