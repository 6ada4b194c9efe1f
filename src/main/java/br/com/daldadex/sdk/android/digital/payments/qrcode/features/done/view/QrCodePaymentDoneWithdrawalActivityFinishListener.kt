/*
 * Closes the withdrawal activity on whichever dialog button is pressed, since the primary and
 * secondary actions both call finish.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.view

import o.DialogActionListener

class QrCodePaymentDoneWithdrawalActivityFinishListener internal constructor(private val owner: QrCodePaymentDoneWithdrawalActivity) : DialogActionListener {
    override fun onSecondaryAction() {
        this.owner.finish()
    }

    override fun onPrimaryAction() {
        this.owner.finish()
    }
}
