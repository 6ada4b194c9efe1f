/*
 * Behaves the same as the not-logged variant: each invocation calls CaptureProcessActivity.perform
 * and holds no state.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.CaptureProcessActivity

internal object QrCodePaymentConfirmActivityPerformAction : () -> Unit {
    override fun invoke() {
        CaptureProcessActivity.perform()
    }
}
