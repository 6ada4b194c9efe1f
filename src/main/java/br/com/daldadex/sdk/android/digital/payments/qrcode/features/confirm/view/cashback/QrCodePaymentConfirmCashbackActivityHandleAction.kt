/*
 * A stateless function object for the cashback screen; each invocation calls
 * SubtitleTemplateItem.handle with no arguments.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

import o.SubtitleTemplateItem

internal object QrCodePaymentConfirmCashbackActivityHandleAction : () -> Unit {
    override fun invoke() {
        SubtitleTemplateItem.handle()
    }
}
