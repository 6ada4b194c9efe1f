/*
 * Pairs a product code with a pre-approved value; the value is a val, so only reflection-based
 * mapping fills it.
 */
package o

import com.google.gson.annotations.SerializedName

class PreApprovedProduct {
    @SerializedName("codigo_produto")
    var codigoProduto: String? = null

    @SerializedName("valor_pre_aprovado")
    val valorPreAprovado: String? = null
}
