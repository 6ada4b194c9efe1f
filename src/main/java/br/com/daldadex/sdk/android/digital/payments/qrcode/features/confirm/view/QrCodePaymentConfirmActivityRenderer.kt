/*
 * Implements RadarChartRenderer for the confirm screen; both overrides are expression bodies, so
 * each returns whatever its delegate call returns, and the internal constructor limits creation to
 * this module.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view

import o.RadarChartRenderer
import common.ScreenRegistry
import o.TextTemplateRegularItem

class QrCodePaymentConfirmActivityRenderer internal constructor() : RadarChartRenderer {
    // Registers the confirm screen by its activity class name.
    override fun registerScreen() = ScreenRegistry.register(QrCodePaymentConfirmActivity::class.java.name)
    override fun onExecute() = TextTemplateRegularItem.execute()
}
