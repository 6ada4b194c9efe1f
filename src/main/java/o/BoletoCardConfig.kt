/*
 * Mutable holder of two date strings, a boleto list and an expanded flag that is false by default.
 */
package o

data class BoletoCardConfig(var rangeDateStart: String?,
    var rangeDateEnd: String?,
    var boletos: List<Boleto>?,
    var expanded: Boolean = false
)
