/*
 * Maps the screen's action callbacks onto BarcodeEffectuateActivity: back and close both finish
 * it, and confirm starts the effectuation through its view model.
 */
package br.com.daldadex.feature.barcode.payment.app.effectuate.view

import common.EffectuateActions

class EffectuateListener internal constructor(private val activity: BarcodeEffectuateActivity) : EffectuateActions {
    override fun onBack() = activity.finish()

    override fun onConfirm() = activity.viewModel.effectuate(
            activity.paymentUser,
            activity.receiptId,
            activity.templateId,
            activity.effectuateModel.isScheduled
    )

    override fun onClose() = activity.finish()
}
