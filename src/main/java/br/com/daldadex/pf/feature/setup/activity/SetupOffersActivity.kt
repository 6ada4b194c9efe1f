/*
 * Shows a setup offer to the logged-in user. An AplicAutValidation view model loads the offers,
 * and the activity watches its loading state and offer result. On success, it places one of three
 * fragments in R.id.root based on the offer type and tracks a matching event. With no current
 * user, or a result other than Success, the activity finishes. showReceiptDetails lets other code
 * put a receipt-details fragment, built from a token, in the same container.
 */
package br.com.daldadex.pf.feature.setup.activity

import android.os.Bundle
import android.view.View

import br.com.daldadex.pf.feature.BaseLoggedActivity

import com.cyvaren.R


import o.AccountBalanceView
import o.AplicAutValidation
import o.CarrierRegionView
import support.ContextResourceProvider
import support.EventTracker
import o.OptinV2Response
import o.RechargeContactsContentItemView
import o.RechargeReceiptDetailsActivity
import support.TrackingEvent
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class SetupOffersActivity : BaseLoggedActivity() {

    override fun requiredFeatures(): List<String> = listOf()

    /**
     * The view model is created on the first read of validation; LazyThreadSafetyMode.NONE does no
     * locking, so reads must stay on one thread.
     */
    private val validationLazy = lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(this, null, { ViewModelOwner.from(this) },
            AplicAutValidation::class, null)
    }

    /**
     * Each read goes through validationLazy and casts the result to AplicAutValidation.
     */
    private val validation: AplicAutValidation
        get() = validationLazy.GradientDnsDTO() as AplicAutValidation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_offers)

        // Both observers are registered before loadOffers, so states the load emits reach
        // handleSelected and showCard; they follow this activity's lifecycle.
        validation.loadingState().observe(this) { handleSelected(it) }
        validation.offerResult().observe(this) { showCard(it) }

        // Without a current user nothing is loaded and the screen closes at once.
        session().currentUser()?.let {
            val scanMode = ContextResourceProvider(this)
            validation.loadOffers(it, scanMode)
        } ?: run {
            finish()
        }
    }

    /**
     * Only Loading and Loaded change the spinner; any other state leaves it as it is.
     */
    private fun handleSelected(it: OptinV2Response.LoadingState) {
        if (it == OptinV2Response.LoadingState.Loading) {
            showLoading()
        } else {
            if (it == OptinV2Response.LoadingState.Loaded) {
                hideLoading()
            }
        }
    }

    /**
     * Any result other than Success closes the screen, so a failed load never leaves it empty.
     */
    private fun showCard(card: OptinV2Response.OfferResult) {
        if (card is OptinV2Response.OfferResult.Success) {
            showOffer(card.offerType())
        } else {
            finish()
        }
    }

    /**
     * An offer type that matches no case adds no fragment and tracks no event, but GradientDnsDTO
     * still runs at the end.
     */
    private fun showOffer(items: String) {
        val fragmentManager = supportFragmentManager.CardSelected()
        // The hash picks the candidate offer; the full value is compared before it is shown
        when (items.hashCode()) {
            -1436595592 -> if (items == decode(byteArrayOf(), null, null,
                    resources.getString(R.string.KMC_ED_JPEG_BITDEPTH).substring(0, 75).length + 52).intern()) {
                fragmentManager.GradientCard1(R.id.root, AccountBalanceView())
                EventTracker.Companion.track(TrackingEvent.SETUP_OFFERS_APLIC_AUT)
            }
            // The last decode argument is the shift; View.getDefaultSize(0, 0) returns 0 for an
            // unspecified spec, so the shift here is 127.
            111007 -> if (items == decode(byteArrayOf(), null, null, 127 - View.getDefaultSize(0, 0)).intern()) {
                fragmentManager.GradientCard1(R.id.root, CarrierRegionView())
                EventTracker.Companion.track(TrackingEvent.SETUP_OFFERS_PIX)
            }
            // Here the shift is the package name's length plus 114, so it depends on the installed
            // package.
            761586945 -> if (items == decode(byteArrayOf(), null, null, packageName.length + 114).intern()) {
                fragmentManager.GradientCard1(R.id.root, RechargeContactsContentItemView())
                EventTracker.Companion.track(TrackingEvent.SETUP_OFFERS_PROTECTED_CARD)
            }
        }
        fragmentManager.GradientDnsDTO()
    }

    /**
     * Unlike showOffer, this is public and calls GradientCard0(null) before GradientDnsDTO.
     */
    fun showReceiptDetails(token: String) {
        val fragmentManager = supportFragmentManager.CardSelected()
        fragmentManager.GradientCard1(R.id.root, RechargeReceiptDetailsActivity.Companion.newInstance(token))
        fragmentManager.GradientCard0(null)
        fragmentManager.GradientDnsDTO()
    }

    override fun gaScreenName(): String = ""

    companion object {
        private val table = charArrayOf()
        private val useChars = true
        private val useBytes = true
        /**
         * This is subtracted from each char code looked up in table to give the output char.
         */
        private val offset = 48

        // Rebuilds a stored string by reading the index array back to front and looking each index up in the table
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // Output position i takes input position length - 1 - i; for length 3, result[0] comes
            // from bytes[2]. bytes!! throws if null is passed.
            if (useBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // For example, index 5 with shift 127 reads table[132] and subtracts 48 from
                    // its code.
                    result[i] = (table[bytes[length - 1 - i] + shift].code - offset).toChar()
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // In this branch the shift is subtracted from the index instead of added.
                    result[i] = (table[chars[length - 1 - i].code - shift].code - offset).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - shift].code - offset).toChar()
            }
            return String(result)
        }
    }
}
