/*
 * A stateless no-argument function object; each invocation calls TitleTemplateItem.trigger once.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.TitleTemplateItem

internal object QrCodePaymentConfirmActivityBaseActivity : () -> Unit {
    override fun invoke() {
        TitleTemplateItem.trigger()
    }
}
