/*
 * Implements DetailsCallback so that showing and hiding each pass one fixed message to Logger.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.view

import support.DetailsCallback
import o.Logger

class EmptyCallback : DetailsCallback {

    override fun onShow() {
        Logger.log("")
    }

    override fun onHide() {
        Logger.log("")
    }
}
