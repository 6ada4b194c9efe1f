package support

/** Kind of the document that identifies a grantee's holder: a person's CPF or a company's CNPJ. */
enum class DocumentType {
    CPF,
    CNPJ
}
