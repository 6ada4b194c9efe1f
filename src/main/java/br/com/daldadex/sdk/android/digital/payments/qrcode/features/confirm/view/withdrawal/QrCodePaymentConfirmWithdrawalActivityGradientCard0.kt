package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.SubtitleTemplateItem
import o.getHref
import o.setEventListener

internal class QrCodePaymentConfirmWithdrawalActivityGradientCard0(
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : setEventListener<getHref> {
    override fun invoke(): getHref {
        GradientDnsDTO()
        return getHref.GradientDnsDTO
    }

    fun GradientDnsDTO() {
        SubtitleTemplateItem.GradientDnsDTO.GradientCard1()

        QrCodePaymentConfirmWithdrawalActivity.CardSelected(activity)!!
            .GradientCard1(
                QrCodePaymentConfirmWithdrawalActivity.GradientDnsDTO(activity).RecoveryActivity()
            )
    }

}
