/*
 * Screen that loads an offer for the current user, sends a tracking page for it once it is loaded,
 * and then closes. The view model, the application instance and an OfferTracker are each created
 * on first access and reused after that. onCreate loads with the application's data and then
 * observes the view model's state.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.R
import support.BestOfferViewModel
import o.Navigator
import support.OfferListener
import support.OfferState
import support.OfferTransaction
import support.PageTracker

class ItauBestOfferActivity : AppCompatActivity() {

    /**
     * NONE skips locking, so this must be read from one thread only. The Fence and Owner are built
     * now, but they are only invoked on the first access to value.
     */
    private val dataProvider = lazy(
        LazyThreadSafetyMode.NONE,
        ItauBestOfferActivityFence(
            activity = this,
            listener = ItauBestOfferActivityOwner(
                activity = this
            )
        )
    )

    private val appProvider = lazy(ItauBestOfferActivityApplication)

    private val cardProvider = lazy(ItauBestOfferActivityCard)

    val offerListener: OfferListener = ItauBestOfferActivityOffer(activity = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itau_best_offer)
        loadUser()
        observeData()
    }

    private fun loadUser() {
        dataKey().load(
            hash = application().hashedCpf?.hash,
            number = application().cardDetail?.cardId,
            user = application().user
        )
    }

    /**
     * This does nothing unless a card detail exists. It is called from the offer listener's error
     * path.
     */
    internal fun clearDetail() {
        application().cardDetail?.let {
            Navigator.update(cardId = it.cardId, cached = false)
        }
    }

    private fun observeData() {
        dataKey().state.observe(this) { handleState(it) }
    }

    private fun handleState(it: OfferState?) {
        // Null and every state other than Loaded are ignored.
        if (it is OfferState.Loaded) {
            openTransaction(it.transaction)
        }
    }

    private fun openTransaction(transaction: OfferTransaction) {
        PageTracker.create(
            ItauBestOfferActivityTransaction(
                transaction = transaction,
                activity = this
            )
        ).send(this)
        // The screen closes right after the first Loaded state is tracked.
        finish()
    }

    /**
     * The Fence is typed to return a plain ViewModel, so this cast relies on it producing a
     * BestOfferViewModel.
     */
    private fun dataKey() = this.dataProvider.value as BestOfferViewModel

    internal fun card() = this.cardProvider.value

    private fun application() = this.appProvider.value

    companion object {

        fun newIntent(context: Context) = Intent(context, ItauBestOfferActivity::class.java)

    }
}
