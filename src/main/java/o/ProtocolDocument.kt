/*
 * Describes one protocol document: type code, attached-file count, whether office documents are
 * accepted, status and protocol number. All are read-only and null unless Gson fills them.
 */
package o

import com.google.gson.annotations.SerializedName

class ProtocolDocument {
    @SerializedName("codigo_tipo_documento")
    val documentTypeCode: String? = null

    /**
     * The count is a Double, so a JSON integer such as 3 is stored as 3.0.
     */
    @SerializedName("quantidade_arquivos_anexados")
    private val attachedFilesQtd: Double? = null

    @SerializedName("aceita_documentos_office")
    val acceptOfficeDocuments: String? = null

    @SerializedName("status_documento")
    private val documentStatus: String? = null

    @SerializedName("numero_protocolo")
    val protocolNumber: String? = null

}
