/*
 * Forwards a tap to the activity's transporter-click handler along with the stored text; when that
 * text is null, the tap does nothing.
 */
package br.com.daldadex.sdk.android.trackingcards.app.features.info

import android.view.View

import br.com.daldadex.sdk.android.trackingcards.domain.model.Transporter

internal class TrackingCardDeliveryInfoActivityTransporterClickListener(private val text: String?, private val activity: TrackingCardDeliveryInfoActivity, private val transporter: Transporter) : View.OnClickListener {

    override fun onClick(view: View) {
        text?.let { TrackingCardDeliveryInfoActivity.onTransporterClick(activity, it) }
    }

}
