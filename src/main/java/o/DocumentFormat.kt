package o

/**
 * The two Brazilian document layouts: a CPF (11 digits, 000.000.000-00) and a CNPJ (14 digits,
 * 00.000.000/0000-00). [format] punctuates a document given as bare digits.
 */
enum class DocumentFormat {
    CPF,
    CNPJ;

    /** Punctuates [document] as [DocumentFormatter] does; text that fits neither layout comes back as it was. */
    fun format(document: String): String = DocumentFormatter.format(document)

    /** Patterns of each document with and without punctuation; every digit group is captured. */
    object Patterns {
        const val CPF_FORMATADO = "(\\d{3})\\.(\\d{3})\\.(\\d{3})-(\\d{2})"
        const val CPF_DESFORMATADO = "(\\d{3})(\\d{3})(\\d{3})(\\d{2})"
        const val CNPJ_FORMATADO = "(\\d{2})\\.(\\d{3})\\.(\\d{3})/(\\d{4})-(\\d{2})"
        const val CNPJ_DESFORMATADO = "(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})"
    }
}
