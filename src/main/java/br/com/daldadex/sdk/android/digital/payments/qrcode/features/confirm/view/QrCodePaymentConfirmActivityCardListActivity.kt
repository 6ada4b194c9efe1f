/*
 * Behaves the same as the base variant: each invocation calls TitleTemplateItem.trigger and keeps
 * no state.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.TitleTemplateItem

internal object QrCodePaymentConfirmActivityCardListActivity : () -> Unit {
    override fun invoke() {
        TitleTemplateItem.trigger()
    }
}
