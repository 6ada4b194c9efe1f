/*
 * Shows a static screen after a token cancellation, records an analytics screen view once the view
 * exists, and wires two buttons. One logs an event and asks the flow listener for the install
 * action; the other restarts the home activity in a fresh task.
 */
package app

import support.AnalyticsScreen
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import o.HomeMenuCategory

class TokenCanceledFragment : BaseAnalyticsFragment() {

    /**
     * The buttons are read through these bindView delegates by layout id, so use them only after
     * onCreateView has inflated the layout.
     */
    private val firstButtonDelegate =
        bindView<TypefacedButtonView>(this, R.id.token_canceled_fragment_item_2)
    private val secondButtonDelegate =
        bindView<TypefacedButtonView>(this, R.id.token_canceled_fragment_item)

    private val firstButton: TypefacedButtonView by firstButtonDelegate

    private val secondButton: TypefacedButtonView by secondButtonDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_token_canceled, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here because the delegated buttons need the inflated view.
        bindButtons()
        trackScreen(AnalyticsScreen.ITOKEN_CANCELED_WITH_SUCCESS)
    }

    private fun bindButtons() {
        // The event is tracked first; with no flow listener attached, only the event is recorded.
        firstButton.onViewClick { AnalyticsTracker.trackEvent(AnalyticsEvent.ITOKEN_CANCELED_PROCEED_TO_INSTALL); getFlowListener()?.onAction(FlowAction.Install) }
        secondButton.onViewClick { openHome() }
    }

    private fun openHome() {
        // A detached fragment has no activity, so nothing is started.
        activity ?: return
        HomeActivity_.intent(this)
            .menuItem(HomeMenuCategory.INICIO.key)
            .flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start()
    }

    override fun getFragmentTag(): String = TokenCanceledFragment::class.java.simpleName

    override fun gaScreenName() = ""
}
