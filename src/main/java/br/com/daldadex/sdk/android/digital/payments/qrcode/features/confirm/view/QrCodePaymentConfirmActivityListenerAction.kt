/*
 * Invokes the wrapped optional callback and nothing else; a null callback makes each invocation a
 * no-op.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

internal class QrCodePaymentConfirmActivityListenerAction(
    private val listener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
    }
}
