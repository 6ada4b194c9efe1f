package o

fun Double.toFormattedString(): String {
    return ReceiptSecurityResponse.format(this)
}

fun Double.toAlternateFormattedString(): String {
    return ReceiptSecurityResponse.formatAlternate(this)
}
