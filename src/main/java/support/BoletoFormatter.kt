package support

/** Formats a boleto according to the starting digit pattern (8 or other). */
fun String.formatBoleto(): String = if (BoletoPatterns.startsWithEight(this)) {
    BoletoPatterns.formatTribute(this)
} else {
    BoletoPatterns.formatNormal(this)
}

/** Performs the opposite of [formatBoleto]. */
fun String.deformatBoleto(): String = if (BoletoPatterns.startsWithEight(this)) {
    BoletoPatterns.unformatTribute(this)
} else {
    BoletoPatterns.unformatNormal(this)
}
