/*
 * Request body with a code and a description, which Gson serializes as "codigo" and "descricao".
 */
package support

import com.google.gson.annotations.SerializedName

data class EditContactTokenDestinationBankTypeRequest(
    @SerializedName("codigo")
    private val code: Int?,
    @SerializedName("descricao")
    private val description: String?
)
