/*
 * Shows the unprocessed-purchase screen, with a chat button and a back button, inside
 * GuidanceActivity. The button and title views are bound through bindView. Click listeners and the
 * screen-view analytics event are set up once the activity exists, and the app bar setup is
 * reapplied on every resume. Each button sends its analytics event before asking the navigator to
 * go back or open chat.
 */
package o

import support.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.contestacao.ui.guidance.GuidanceActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.setReturnTransition

class UnprocessedPurchaseFragment : Fragment(), setReturnTransition {

    private val btnAccessChat: ItauButton by bindView(R.id.btn_access_chat)
    private val btnBack: ItauButton by bindView(R.id.btn_back)
    private val titleUnprocessedPurchase: TextView by bindView(R.id.title_unprocessed_purchase)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.unprocessed_purchase_fragment, container, false)
        return view

    }

    /**
     * Runs after onCreateView, so the bound views exist when listeners are attached and the screen
     * event is tracked.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        showUnprocessedPurchase()

    }

    private fun showUnprocessedPurchase() {
        FeatureDependencies.analytics()
            .trackScreen(AnalyticsScreen.UNPROCESSED_PURCHASE)
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, so the app bar and buttons are configured again whenever the
        // fragment returns to the foreground.
        setupAppBar()
    }

    /**
     * The cast assumes the host is GuidanceActivity; any other host throws ClassCastException.
     */
    private fun setupAppBar() {
        (activity as GuidanceActivity).appBar
        // Index 2 of the app bar holds the back button
        AppBarConfigurator.configureBackButton((activity as GuidanceActivity).appBar.getChildAt(2))
        AppBarConfigurator.configureTitle(titleUnprocessedPurchase)
        AppBarConfigurator.configureButton(btnAccessChat, false)
        AppBarConfigurator.configureButton(btnBack, false)
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(btnBack, View.OnClickListener {
            sendBackEvent()
            // activity can be null if the fragment is detached when the click arrives; the
            // analytics event is still sent, but no navigation happens.
            activity?.let { FeatureDependencies.navigator().goBack(it) }
        })
        ViewListeners.setOnClickListener(btnAccessChat, View.OnClickListener {
            sendChatEvent()
            // Same order as the back button: the event is tracked first, then chat opens only if
            // the fragment still has an activity.
            activity?.let { FeatureDependencies.navigator().openChat(it) }
        })
    }

    private fun sendChatEvent() {
        FeatureDependencies.analytics()
            .trackEvent(TrackingEvent.UNPROCESSED_PURCHASE_BTN_CHAT)
    }

    private fun sendBackEvent() {
        FeatureDependencies.analytics()
            .trackEvent(TrackingEvent.UNPROCESSED_PURCHASE_BTN_BACK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
