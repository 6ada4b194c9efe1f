package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.TextTemplateRegularItem_
import o.getHref
import o.setEventListener

internal class QrCodePaymentConfirmWithdrawalActivityNotify(
    private val listener: setEventListener<getHref>?,
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : setEventListener<getHref> {
    override fun invoke(): getHref {
        CardSelected()
        return getHref.GradientDnsDTO
    }

    fun CardSelected() {
        listener?.invoke()

        TextTemplateRegularItem_.GradientCard0.CardSelected(activity, true)
    }

}
