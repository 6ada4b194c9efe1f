/*
 * A stateless function object whose invocation has no effect, usable wherever a no-argument
 * callback is required.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

internal object QrCodePaymentConfirmCashbackActivityEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
