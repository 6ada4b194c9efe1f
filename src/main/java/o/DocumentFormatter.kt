package o

/** Writes a CPF (11 digits) or CNPJ (14 digits) with its punctuation. */
object DocumentFormatter {

    private val NON_DIGITS = Regex("\\D")

    /** document as 000.000.000-00 or 00.000.000/0000-00; any other text comes back as it was. */
    @JvmStatic
    fun format(document: String): String {
        val digits = NON_DIGITS.replace(document, "")
        return when (digits.length) {
            11 -> "${digits.substring(0, 3)}.${digits.substring(3, 6)}.${digits.substring(6, 9)}-${digits.substring(9)}"
            14 -> "${digits.substring(0, 2)}.${digits.substring(2, 5)}.${digits.substring(5, 8)}/" +
                "${digits.substring(8, 12)}-${digits.substring(12)}"
            else -> document
        }
    }
}
