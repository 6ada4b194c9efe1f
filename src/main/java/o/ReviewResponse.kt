/*
 * Double extensions delegating to ReceiptSecurityResponse's formatValue and formatMoney,
 * respectively.
 */
package o

fun Double.toFormattedString(): String {
    return ReceiptSecurityResponse.formatValue(this)
}

fun Double.toAlternateFormattedString(): String {
    return ReceiptSecurityResponse.formatMoney(this)
}
