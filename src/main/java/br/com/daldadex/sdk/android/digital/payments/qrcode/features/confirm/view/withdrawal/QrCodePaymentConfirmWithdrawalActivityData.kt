/*
 * Callback bound to one activity instance: invoking it reads that activity's CardSelected value
 * and calls GradientCard1 on it.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal


internal class QrCodePaymentConfirmWithdrawalActivityData(
    private val activity: QrCodePaymentConfirmWithdrawalActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        CardSelected()
        return Unit
    }

    fun CardSelected() {
        // The !! turns a null CardSelected result into a NullPointerException when the callback
        // runs, not when it is built.
        QrCodePaymentConfirmWithdrawalActivity.CardSelected(activity)!!
            .GradientCard1()
    }

}
