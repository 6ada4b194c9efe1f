/*
 * Holds one service record that Gson fills from id_servico and nome_servico, with equality,
 * hashing and text form all built from both fields.
 */
package o

import com.google.gson.annotations.SerializedName

class FinancialServiceResponse {
    @SerializedName("id_servico")
    lateinit var serviceId: String
        private set

    @SerializedName("nome_servico")
    lateinit var serviceName: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialServiceResponse) return false

        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + serviceName.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialServiceResponse(" +
                "serviceId=$serviceId, " +
                "serviceName=$serviceName)"
    }
}
