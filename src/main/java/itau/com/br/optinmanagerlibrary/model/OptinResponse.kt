package itau.com.br.optinmanagerlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * A client's opt-in as the gateway's "efetivaOptin" and "consultaOptin" operations send and return
 * it: whether the opt-in is in force.
 */
data class OptinResponse(

    @SerializedName("status")
    val status: Boolean? = null
)
