package o

/** Kind of a document that the upload-documents journey asks the customer to capture. */
enum class DocumentType {
    DOCUMENTOCOMFOTO,
    COMPROVANTERESIDENCIA,
    BOLETIMOCORRENCIA
}
