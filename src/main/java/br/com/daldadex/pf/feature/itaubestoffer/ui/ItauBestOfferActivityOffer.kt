/*
 * Routes offer callbacks to the activity. Action, state and link events go to the activity's
 * single cached OfferTracker, errors clear the card detail, and back starts a return through
 * ScreenRouter.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import support.OfferError
import support.OfferListener
import support.ScreenRouter

class ItauBestOfferActivityOffer(

    private val activity: ItauBestOfferActivity

) : OfferListener {

    override fun onAction(destination: String?, map: HashMap<String, Any>?) {
        // Events with a null map are dropped. A null destination is passed on as the string "null"
        // by toString().
        map?.let { activity.card().trackAction(destination.toString(), it) }
    }

    override fun onState(destination: String?, map: HashMap<String, Any>?) {
        map?.let { activity.card().trackState(destination.toString(), it) }
    }

    override fun onLink(destination: String) {
        activity.card().trackLink(destination)
    }

    override fun onError(error: OfferError?) {
        activity.clearDetail()
    }

    override fun onBack() {
        ScreenRouter.from(activity).start(justReturn = true)
    }
}
