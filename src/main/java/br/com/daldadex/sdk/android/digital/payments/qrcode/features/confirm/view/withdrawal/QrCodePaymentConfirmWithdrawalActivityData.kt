package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.getHref
import o.setEventListener

internal class QrCodePaymentConfirmWithdrawalActivityData(
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : setEventListener<getHref> {
    override fun invoke(): getHref {
        CardSelected()
        return getHref.GradientDnsDTO
    }

    fun CardSelected() {
        QrCodePaymentConfirmWithdrawalActivity.CardSelected(activity)!!
            .GradientCard1()
    }

}
