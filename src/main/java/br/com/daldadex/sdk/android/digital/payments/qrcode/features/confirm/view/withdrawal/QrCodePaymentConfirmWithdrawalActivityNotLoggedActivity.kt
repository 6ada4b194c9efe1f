/*
 * Wraps one static call as a no-argument callback, so invoking this stateless shared object runs
 * CaptureProcessActivity.CardSelected.INotificationSideChannel() and returns Unit.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.CaptureProcessActivity

internal object QrCodePaymentConfirmWithdrawalActivityNotLoggedActivity : Function0<Unit> {
    override fun invoke(): Unit {
        CardSelected()
        return Unit
    }

    fun CardSelected() {
        CaptureProcessActivity.CardSelected.INotificationSideChannel()
    }

}
