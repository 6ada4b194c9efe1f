/*
 * Shows an error screen whose retry and back buttons forward to a GenericErrorListener, and
 * records a screen view with analytics once the view exists. The companion factory sets the
 * listener and the button mode before the fragment is attached, and onViewCreated reads both. On
 * each resume it hides the host activity's toolbar and moves accessibility focus to the title,
 * then announces it.
 */
package app

import support.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view.FileListActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.ViewListeners

class GenericErrorFragment : BaseFragment() {
    // Receives the retry and back actions of this screen
    lateinit var selectedCard: GenericErrorListener

    /**
     * Read only in onViewCreated, so it must be set before the view is created, as create does;
     * when false, both buttons keep the visibility the layout gives them.
     */
    private var showButtons: Boolean = false


    private val title: TextView by bindView(R.id.title)

    private val btnBack: ItauButton by bindView(R.id.btn_back)

    private val btnTryAgain: ItauButton by bindView(R.id.btn_try_again)


    fun setShowButtons(showBack: Boolean) {
        showButtons = showBack
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.generic_error_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance().trackScreen(AnalyticsScreen.GENERIC_ERROR)

        // Only the retry action is offered in this mode
        if (showButtons) {
            btnTryAgain.setVisibility(View.VISIBLE)
            btnBack.setVisibility(View.GONE)
        }

        ViewListeners.setOnClickListener(btnTryAgain, View.OnClickListener {
            selectedCard.onTryAgain()
        })

        ViewListeners.setOnClickListener(btnBack, View.OnClickListener {
            selectedCard.onBack()
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as FileListActivity).toolbar.setVisibility(View.GONE)
        AccessibilityHelper.requestFocus(title)
        AccessibilityHelper.announce(title)
    }

    companion object {
        /**
         * Sets the listener and flag before the fragment is attached, so onViewCreated sees the
         * chosen mode and the click handlers find the listener assigned.
         */
        fun create(selectedCard: GenericErrorListener, showBack: Boolean): GenericErrorFragment =
            GenericErrorFragment().apply {
                this.selectedCard = selectedCard
                setShowButtons(showBack)
            }
    }
}
