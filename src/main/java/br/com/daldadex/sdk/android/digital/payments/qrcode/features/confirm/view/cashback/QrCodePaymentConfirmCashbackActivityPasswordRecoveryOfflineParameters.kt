/*
 * Invokes the wrapped optional callback and does nothing else; a null callback makes each
 * invocation a no-op.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

internal class QrCodePaymentConfirmCashbackActivityPasswordRecoveryOfflineParameters(
    private val listener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
    }
}
