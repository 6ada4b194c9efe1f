/*
 * Copies each field of a loaded offer transaction onto a page tracker and then attaches the
 * activity's offer listener. The builder is created by the activity right before it sends the page
 * and finishes.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import support.AdobePage
import support.OfferTransaction
import support.PageTracker

class ItauBestOfferActivityTransaction(

    private val transaction: OfferTransaction,

    private val activity: ItauBestOfferActivity

    ) : PageTracker.Builder {

    /**
     * apply runs each setter on the given tracker and returns that same tracker. This means build
     * hands back the object it was given, not a new one.
     */
    override fun build(tracker: AdobePage) = tracker.apply {
        section(transaction.section)
        product().value(transaction.productValue)
        product().name(transaction.productName)
        product().value(transaction.productAmount)
        product().category(transaction.productCategory)
        product().quantity(transaction.productQuantity)
        product().price(transaction.productPrice)
        channel(transaction.channel)
        subSection(transaction.subSection)
        pageName(transaction.pageName)
        detail(transaction.detail)
        campaign(transaction.campaign)
        offerType(transaction.offerType)
        channel(transaction.secondaryChannel)
        productType(transaction.productType)
        segment(transaction.segment)
        position(transaction.position)
        banner(transaction.banner)
        origin(transaction.origin)
        flow(transaction.flow)
        listener(activity.offerListener)
    }
}
