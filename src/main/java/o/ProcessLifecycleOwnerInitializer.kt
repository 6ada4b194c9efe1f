package o

/**
 * Turns the texts of payments and bank accounts into the forms that the app computes with and
 * sends: amounts as plain decimals, branch (agency) numbers as four digits, ids without punctuation.
 */
object ProcessLifecycleOwnerInitializer {

    private const val AGENCY_LENGTH = 4

    /** A Brazilian-formatted amount ("R$ 1.234,56", "-10,00") as a plain decimal ("1234.56"); "0" if it has no digits. */
    @JvmStatic
    fun amountToDecimal(amount: String?): String {
        val kept = amount.orEmpty().filter { it.isDigit() || it == ',' || it == '-' }
        if (kept.none { it.isDigit() }) return "0"
        val negative = kept.startsWith("-")
        val decimal = kept.replace("-", "").replace(',', '.')
        return if (negative) "-$decimal" else decimal
    }

    /** The digits of a branch (agency) number, padded with zeros on the left to four. */
    @JvmStatic
    fun formatAgency(agency: String?): String = digitsOnly(agency.orEmpty()).padStart(AGENCY_LENGTH, '0')

    /** The digits of value, without dots, dashes, slashes or spaces (a CPF, CNPJ or phone as typed). */
    @JvmStatic
    fun digitsOnly(value: String): String = value.filter { it.isDigit() }
}
