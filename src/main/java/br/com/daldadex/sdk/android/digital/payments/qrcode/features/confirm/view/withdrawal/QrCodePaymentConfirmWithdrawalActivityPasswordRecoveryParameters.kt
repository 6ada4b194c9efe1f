/*
 * Adapts a nullable listener into a non-null no-argument callback: invoking it runs the listener
 * if present and does nothing if it is null.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal


internal class QrCodePaymentConfirmWithdrawalActivityPasswordRecoveryParameters(
    private val listener: Function0<Unit>?
) : Function0<Unit> {
    override fun invoke(): Unit {
        invokeListener()
        return Unit
    }

    fun invokeListener() {
        listener?.invoke()
    }

}
