/*
 * Callback bound to one activity instance: invoking it first runs the static
 * SubtitleTemplateItem.GradientDnsDTO.GradientCard1(), then passes the activity's
 * GradientDnsDTO(...).RecoveryActivity() value into GradientCard1 on the activity's CardSelected
 * value.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal

import o.SubtitleTemplateItem

internal class QrCodePaymentConfirmWithdrawalActivityGradientCard0(
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        GradientDnsDTO()
        return Unit
    }

    fun GradientDnsDTO() {
        SubtitleTemplateItem.GradientDnsDTO.GradientCard1()

        // A null CardSelected result throws NullPointerException here, after the static call above
        // has already run.
        QrCodePaymentConfirmWithdrawalActivity.CardSelected(activity)!!
            .GradientCard1(
                QrCodePaymentConfirmWithdrawalActivity.GradientDnsDTO(activity).RecoveryActivity()
            )
    }

}
