package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.CaptureProcessActivity
import o.getHref
import o.setEventListener

internal object QrCodePaymentConfirmWithdrawalActivityAsBinder : setEventListener<getHref> {
    override fun invoke(): getHref {
        Data()
        return getHref.GradientDnsDTO
    }

    fun Data() {
        CaptureProcessActivity.CardSelected.INotificationSideChannel()
    }

}
