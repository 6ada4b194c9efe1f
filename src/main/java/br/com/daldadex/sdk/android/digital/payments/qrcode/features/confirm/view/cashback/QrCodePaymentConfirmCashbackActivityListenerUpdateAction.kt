/*
 * Holds an optional callback and the cashback activity; each invocation runs the callback if it is
 * non-null, then always calls TextTemplateRegularItem_.update with that activity and false.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

import o.TextTemplateRegularItem_

internal class QrCodePaymentConfirmCashbackActivityListenerUpdateAction(
    private val listener: (() -> Unit)?,
    private val activity: QrCodePaymentConfirmCashbackActivity
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
        TextTemplateRegularItem_.update(activity, false)
    }
}
