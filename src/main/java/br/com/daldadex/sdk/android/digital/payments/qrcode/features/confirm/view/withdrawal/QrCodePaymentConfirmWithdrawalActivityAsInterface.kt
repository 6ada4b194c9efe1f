package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.SubtitleTemplateItem
import o.getHref
import o.setEventListener

internal object QrCodePaymentConfirmWithdrawalActivityAsInterface : setEventListener<getHref> {
    override fun invoke(): getHref {
        GradientCard0()
        return getHref.GradientDnsDTO
    }

    fun GradientCard0() {
        SubtitleTemplateItem.GradientDnsDTO.Data()
    }

}
