/*
 * Runs the optional callback first, skipping it when null, then always calls
 * TitleTemplateItem.trigger, so the callback's effects precede the trigger.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.TitleTemplateItem

internal class QrCodePaymentConfirmActivityListenerTriggerAction(
    private val listener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
        TitleTemplateItem.trigger()
    }
}
