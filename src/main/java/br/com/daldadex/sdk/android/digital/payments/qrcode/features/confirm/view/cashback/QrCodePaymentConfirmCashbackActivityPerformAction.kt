/*
 * Behaves the same as the cashback not-logged variant: each invocation calls
 * CaptureProcessActivity.perform and keeps no state.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

import o.CaptureProcessActivity

internal object QrCodePaymentConfirmCashbackActivityPerformAction : () -> Unit {
    override fun invoke() {
        CaptureProcessActivity.perform()
    }
}
