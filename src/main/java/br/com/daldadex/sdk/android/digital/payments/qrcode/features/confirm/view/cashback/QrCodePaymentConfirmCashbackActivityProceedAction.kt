/*
 * Holds the cashback activity and, on each invocation, calls proceed on its
 * newBusinessPasswordActivity property, which is read at call time rather than at construction.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback

internal class QrCodePaymentConfirmCashbackActivityProceedAction(
    private val activity: QrCodePaymentConfirmCashbackActivity
) : () -> Unit {
    override fun invoke() {
        activity.newBusinessPasswordActivity.proceed()
    }
}
