/*
 * A function that builds a new OfferTracker each time it is invoked.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import support.OfferTracker

internal object ItauBestOfferActivityCard : () -> OfferTracker {

    override fun invoke() = card()

    fun card() = OfferTracker()

}
