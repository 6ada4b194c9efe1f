package app

import o.TextFormatter

/** Brazilian document numbers (CPF of a person, CNPJ of a company) as the transfer screens read them. */
object DocumentUtils {

    private const val CPF_LENGTH = 11
    private val MASK = Regex("[.\\-/\\s]")

    /** The digits of the document. */
    @JvmStatic
    fun onlyDigits(document: String?): String = TextFormatter.digitsOnly(document.orEmpty())

    /** The document without its mask's dots, dash, slash and spaces. */
    @JvmStatic
    fun removeMask(document: String?): String = MASK.replace(document.orEmpty(), "")

    /** Whether the unmasked document is a CPF (11 digits) rather than a CNPJ. */
    @JvmStatic
    fun isCpf(document: String?): Boolean =
        document != null && document.length == CPF_LENGTH && document.all { it.isDigit() }
}
