package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.getHref
import o.setEventListener

internal object QrCodePaymentConfirmWithdrawalActivityValues : setEventListener<getHref> {
    override fun invoke(): getHref {
        GradientDnsDTO()
        return getHref.GradientDnsDTO
    }

    fun GradientDnsDTO() {
        // Intentionally does nothing.
    }
}
