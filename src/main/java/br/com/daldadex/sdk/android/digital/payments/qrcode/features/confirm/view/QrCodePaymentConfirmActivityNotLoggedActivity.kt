/*
 * A stateless function object; each invocation calls CaptureProcessActivity.perform with no
 * arguments.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.CaptureProcessActivity

internal object QrCodePaymentConfirmActivityNotLoggedActivity : () -> Unit {
    override fun invoke() {
        CaptureProcessActivity.perform()
    }
}
