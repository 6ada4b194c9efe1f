package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.CaptureProcessActivity
import o.getHref
import o.setEventListener

internal object QrCodePaymentConfirmWithdrawalActivityNotLoggedActivity : setEventListener<getHref> {
    override fun invoke(): getHref {
        CardSelected()
        return getHref.GradientDnsDTO
    }

    fun CardSelected() {
        CaptureProcessActivity.CardSelected.INotificationSideChannel()
    }

}
