/*
 * Callback that runs an optional listener and then calls
 * TextTemplateRegularItem_.GradientCard0.CardSelected with the bound activity and true.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.TextTemplateRegularItem_

internal class QrCodePaymentConfirmWithdrawalActivityNotify(
    private val listener: Function0<Unit>?,
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        CardSelected()
        return Unit
    }

    fun CardSelected() {
        // A null listener is skipped, and the activity call below still runs.
        listener?.invoke()

        TextTemplateRegularItem_.GradientCard0.CardSelected(activity, true)
    }

}
