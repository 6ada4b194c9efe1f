/*
 * Wraps one static call as a no-argument callback, so invoking this stateless shared object runs
 * SubtitleTemplateItem.GradientDnsDTO.Data() and returns Unit.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.SubtitleTemplateItem

internal object QrCodePaymentConfirmWithdrawalActivityAsInterface : Function0<Unit> {
    override fun invoke(): Unit {
        GradientCard0()
        return Unit
    }

    fun GradientCard0() {
        SubtitleTemplateItem.GradientDnsDTO.Data()
    }

}
