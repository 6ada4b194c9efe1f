/*
 * Holds a payment-initiation request whose five fields Gson maps to and from the JSON names given
 * in the annotations, with value equality over all five fields.
 */
package support

import com.google.gson.annotations.SerializedName

class PaymentRequestModel(
        @SerializedName("id_iniciacao_pagamento") private val idInciacaoPagamento: Int,
        @SerializedName("code") private val code: String,
        @SerializedName("token_validacao") private val tokenValidation: String,
        @SerializedName("state") private val state: String,
        @SerializedName("status") private val status: String
) {
    /**
     * Two models are equal only when the id and all four strings match, and these are the same
     * fields hashCode mixes, so equal models share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequestModel) return false
        if (idInciacaoPagamento != other.idInciacaoPagamento) return false
        if (code != other.code) return false
        if (tokenValidation != other.tokenValidation) return false
        if (state != other.state) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the id itself and folds in each string by multiplying by 31 and adding its
        // hash; for example, id 2 and a code hash of 5 give 67 before the next field.
        var result = idInciacaoPagamento
        result = 31 * result + code.hashCode()
        result = 31 * result + tokenValidation.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Prints all five fields in declaration order, each under its property name rather than its
     * JSON name.
     */
    override fun toString() =
            "PaymentRequestModel(idInciacaoPagamento=" + "$idInciacaoPagamento" + ", code=" + "$code" + ", tokenValidation=" + "$tokenValidation" + ", state=" + "$state" + ", status=" + "$status" + ")"
}
