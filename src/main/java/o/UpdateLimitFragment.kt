/*
 * Base fragment that subscribes, once its view exists, to three streams from the view model and
 * presenter that subclasses supply, and turns each emission into a UI update. Alert messages go to
 * the presenter, and then the no-card alert fragment is placed in the activity's container.
 * Selected cards are stored in the view model and bound to the title, subtitle and image views.
 * Page URLs are forwarded to setPageUrl.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment

abstract class UpdateLimitFragment : LimitManagerFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to this fragment's view, so updates arrive only while it is at least
        // started.
        viewModel().alertMessage().observe(viewLifecycleOwner, Observer { handleResult(it) })
        val eventLiveData = iconView().selectedCard()
        eventLiveData.observe(viewLifecycleOwner, Observer { event ->
            if (event != null) {
                handleEventId(event)
            }
        })

        viewModel().pageUrl().observe(viewLifecycleOwner, Observer { value ->
            if (value != null) {
                setPageUrl(value)
            }
        })
    }

    private fun handleResult(value: String?) {
        if (value != null) {
            iconView().showMessage(value)
        }
        // The alert is shown on every emission, with or without a message
        showNoCardEligibleAlert()
    }

    /**
     * Open so subclasses can extend selection; the view model is updated before the three views
     * are bound.
     */
    open fun handleEventId(card: Card) {
        viewModel().selectCard(card)
        bindCardTitle(cardTitleView(), card)
        bindCardSubtitle(cardSubtitleView(), card)
        bindCardImage(cardImageView(), card)
    }

    protected abstract fun cardSubtitleView(): TextView

    protected abstract fun cardTitleView(): TextView

    protected abstract fun iconView(): LimitPresenter

    protected abstract fun cardImageView(): ImageView

    abstract fun setPageUrl(url: String)

    abstract fun viewModel(): LimitViewModel

    private fun showNoCardEligibleAlert() {
        val supportFragmentManager = limitManagerActivity().supportFragmentManager
        val beginTransaction = supportFragmentManager.CardSelected()
        val fragmentContainer = R.id.fragment_container
        // Reuse the alert already in the back stack, if any
        val fragment = supportFragmentManager.findFragmentByTag(NoCardEligibleAlert::class.java.name)
            ?: NoCardEligibleAlert::class.java.newInstance()
        // The same class-name string serves as the lookup tag above and is passed to
        // GradientCard0.
        beginTransaction.GradientCard1(fragmentContainer, fragment as NoCardEligibleAlert)
            .GradientCard0(NoCardEligibleAlert::class.java.name)
            .GradientDnsDTO()
    }
}
