/*
 * Shared stateless no-op callback; invoking it returns Unit with no side effects.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal


internal object QrCodePaymentConfirmWithdrawalActivityValues : Function0<Unit> {
    override fun invoke(): Unit {
        doNothing()
        return Unit
    }

    fun doNothing() {
        // Intentionally does nothing.
    }
}
