package o

/** A monetary field that shows its own error when the amount is zero (ItauMonetaryEditText). */
interface MonetaryFormattable {

    fun setZeroError(hasError: Boolean)
}
