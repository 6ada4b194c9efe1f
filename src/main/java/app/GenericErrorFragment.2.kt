/*
 * Shows an error screen whose back button notifies a callback from ErrorScreenRegistry and asks
 * the hosting activity to navigate home. onViewCreated fetches the callback, casts the activity to
 * ErrorScreenHost, sets fonts, wires the click and keeps the title view. onStart then puts the
 * host in error mode and, when accessibility is on, moves focus to the title.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.view.accessibility.AccessibilityEvent

class GenericErrorFragment : Fragment() {

    private var titleView: TextView? = null
    private var button: Button? = null
    private var host: ErrorScreenHost? = null
    private var callback: ErrorScreenCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_generic_error, container, false)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val registry: ErrorScreenRegistry = ErrorScreenRegistry.getInstance()
        callback = registry.getCallback()
        attachHost()
        bindButtons(view)
        setButtonClick()
        // The title view is stored after the click is wired but before onStart, so focusData finds
        // it set.
        titleView = view.findViewById<View>(R.id.text_view_error_title) as TextView
    }

    private fun attachHost() {
        // A null activity gives a null host, while an activity that is not an ErrorScreenHost
        // makes this cast throw.
        this.host = activity as ErrorScreenHost?
    }

    override fun onStart() {
        super.onStart()
        val host: ErrorScreenHost? = this.host
        if (host != null) {
            host.setErrorMode(true)
        }
        // This runs on every start, so focus returns to the title each time the screen comes back.
        focusData()
    }

    private fun bindButtons(view: View) {
        this.button = view.findViewById<View>(R.id.button_back_to_home) as Button
        (view.findViewById<View>(R.id.text_view_error_title) as TextView).setTypeface(FontProvider.getTypeface(FontStyle.BOLD, getContext()))
        (view.findViewById<View>(R.id.text_view_error_description) as TextView).setTypeface(FontProvider.getTypeface(FontStyle.REGULAR, getContext()))
    }

    private fun setButtonClick() {
        val button: Button? = this.button
        if (button != null) {
            // The callback runs before navigation, and each step is skipped when its field is
            // null.
            ClickListenerBinder.setOnClickListener(button, View.OnClickListener {
                callback?.onBackToHomeClicked()
                host?.navigateHome()
            })
        }
    }

    // Moves focus to the error title so accessibility services announce it.
    private fun focusData() {
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            titleView?.setFocusable(true)
            titleView?.setFocusableInTouchMode(true)
            titleView?.requestFocus()
            titleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
