/*
 * Process-wide mutable settings: a callback, a ChildMeasure, the bank type.
 */
package o

object BankConfig {
    var vertical: OffsetCallback? = null
    var child: ChildMeasure? = null
    var bankType: BankType = BankType.ITAU_PF
}
