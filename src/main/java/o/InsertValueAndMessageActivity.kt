/*
 * Adds an extension that reports a QR-code error through AnalyticsTracker under a fixed event
 * name, with segment, screen and error name.
 */
@file:JvmName("InsertValueAndMessageActivity")

package o

import android.app.Activity
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.view.QrCodeWithMonetaryActivityNew

fun QrCodeWithMonetaryActivityNew.trackQrCodeError(
    errorScreen: String,
    errorName: String,
    segment: String,
    activity: Activity
) {
    AnalyticsTracker(activity).trackAppEventActionError(
        "SA:LG:PF:Cobranca:QrCodeAlgoDeuErrado",
        segment,
        errorScreen,
        errorName
    )
}
