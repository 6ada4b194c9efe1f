/*
 * AnimatedBase subclass whose format override hands the amount to the ConfirmationSimulateActivity
 * it was built with.
 */
package o

class CreditReceiptActivity internal constructor(
    private val activity: ConfirmationSimulateActivity
) : AnimatedBase() {

    override fun format(amount: Double): String {
        val code = activity.formatValue(amount)
        return code
    }

}
