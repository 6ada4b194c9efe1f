/*
 * Holds one institution entry read by Gson, with each property bound to a JSON key through
 * SerializedName. Equality, hashing and text output all cover the same six properties in the same
 * order, so entries behave as values in sets, maps and list comparisons.
 */
package app

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import o.FinancialServiceResponse

class BankItemResponse(@SerializedName(value = "nome_instituicao") val bankName: String, @SerializedName(value = "nome_instituicao_formatado") val bankNameFormatted: String, @SerializedName(value = "id_instituicao") val bankId: String?, @SerializedName(value = "ispb") val ispb: String, @SerializedName(value = "cnpj") val cnpj: String, @SerializedName(value = "servicos_financeiros") val financialService: ArrayList<FinancialServiceResponse>) {

    /**
     * Two entries are equal only when all six properties match. bankId is the only nullable one,
     * so two null ids count as equal, and financialService is compared by list contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankItemResponse) return false

        if (bankName != other.bankName) return false
        if (bankNameFormatted != other.bankNameFormatted) return false
        if (bankId != other.bankId) return false
        if (ispb != other.ispb) return false
        if (cnpj != other.cnpj) return false
        if (financialService != other.financialService) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bankName.hashCode()
        result = 31 * result + bankNameFormatted.hashCode()
        // A null bankId adds 0 to the hash. Unequal entries may still collide, which equals
        // resolves.
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + ispb.hashCode()
        result = 31 * result + cnpj.hashCode()
        result = 31 * result + financialService.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankItemResponse(bankName=$bankName, bankNameFormatted=$bankNameFormatted, bankId=$bankId, ispb=$ispb, cnpj=$cnpj, financialService=$financialService)"
    }
}
