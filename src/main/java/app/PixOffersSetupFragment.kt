/*
 * Shows a Pix setup screen: once the view exists, click handlers are attached and the title is
 * marked as an accessibility heading and given focus. One button starts HomeActivity_ on the
 * sequential key registration menu entry and finishes the host activity. The other button only
 * finishes the host activity. Each path then records its own tracking event.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import o.HomeMenuCategory
import o.ViewListeners

class PixOffersSetupFragment : BaseFragment() {

    private val titleView: TypefacedTextView by bindView(R.id.pix_offers_setup_fragment_bind_view_3)

    private val actionButton: Button by bindView(R.id.pix_offers_setup_fragment_bind_view)

    private val confirmButton: Button by bindView(R.id.pix_offers_setup_fragment_bind_view_2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_pix_offers_setup, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The title is marked as a heading before it takes focus, so it is announced as a heading
        // when the screen opens.
        AccessibilityHelper.markAsHeading(titleView)
        AccessibilityHelper.focusOn(titleView)
    }

    private fun setupClickListeners() {
        // actionButton runs the confirm path and confirmButton runs the cancel path, despite their
        // names.
        ViewListeners.setOnClickListener(actionButton, {
            onConfirmClicked(this, it)
        })
        ViewListeners.setOnClickListener(confirmButton, {
            onCancelClicked(this, it)
        })
    }

    // Opens home on the sequential key registration entry and closes this screen.
    private fun onConfirmClicked(fragment: PixOffersSetupFragment, view: View) {
        HomeActivity_.intent(fragment)
            .menuItem(HomeMenuCategory.SEQUENTIAL_KEY_REGISTRATION.key)
            .start()

        // The safe call skips finishing when no activity is attached, and the event is still
        // tracked after it.
        fragment.activity?.finish()
        EventTracker.Companion.track(TrackingEvent.SETUP_OFFERS_CONFIRM_PIX)
    }

    private fun onCancelClicked(fragment: PixOffersSetupFragment, view: View) {
        fragment.finishHost()
        EventTracker.Companion.track(TrackingEvent.SETUP_OFFERS_CANCEL_PIX)
    }

    private fun finishHost() {
        activity?.finish()
    }

    /**
     * Both the screen title and the screen name are empty strings.
     */
    override fun screenTitle(): String {
        return ""
    }

    override fun gaScreenName(): String {
        return ""
    }
}
