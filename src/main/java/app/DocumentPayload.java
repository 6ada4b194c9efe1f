/*
 * Carries a document and its metadata for Gson serialization, with each field bound to the JSON
 * key named in its @SerializedName annotation. All five values are strings, and the class fills
 * them only through setters.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class DocumentPayload {
    @SerializedName("extensao_documento")
    private String archiveExtension;
    @SerializedName("documento")
    private String documentBase64;
    /**
     * The office-document flag goes out as a JSON string, not a JSON boolean.
     */
    @SerializedName("aceita_documentos_office")
    private String flagAcceptOffice;
    @SerializedName("numero_protocolo")
    private String numberProtocol;
    @SerializedName("codigo_tipo_documento")
    private String typeDocument;

    public void setDocumentBase64(String str) {
        this.documentBase64 = str;
    }

    public void setArchiveExtension(String str) {
        this.archiveExtension = str;
    }

    public void setNumberProtocol(String str) {
        this.numberProtocol = str;
    }

    public void setFlagAcceptOffice(String str) {
        this.flagAcceptOffice = str;
    }

    public void setTypeDocument(String str) {
        this.typeDocument = str;
    }
}
