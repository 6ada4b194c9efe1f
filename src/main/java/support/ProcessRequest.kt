/*
 * Request body carrying client documents and the origin process id, serialized by Gson.
 */
package support

import com.google.gson.annotations.SerializedName

data class ProcessRequest(
    @SerializedName("documentos_cliente") private val documents: ClientDocuments,
    @SerializedName("id_processo_origem") private val originId: String
)
