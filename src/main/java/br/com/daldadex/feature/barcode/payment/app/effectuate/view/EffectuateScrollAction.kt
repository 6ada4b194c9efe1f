/*
 * Scroll callback for a NestedScrollView: each invocation refreshes the activity header, then
 * calls afterShare on the effectuate view.
 */
package br.com.daldadex.feature.barcode.payment.app.effectuate.view

import androidx.core.widget.NestedScrollView

internal class EffectuateScrollAction(private val activity: BarcodeEffectuateActivity) : (NestedScrollView) -> Unit {
    override fun invoke(view: NestedScrollView) {
        activity.refreshHeader()
        activity.effectuateView.afterShare()
    }
}
