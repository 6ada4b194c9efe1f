/*
 * Shows a selection screen whose layout and view ids arrive through the fragment arguments.
 * setArguments stores those ids, so it must run before onCreateView. onCreateView then inflates
 * the layout, wires the backward and forward buttons to navigation actions dispatched into a
 * SelectionViewModel, and subscribes to its events. Each Option or Action event is passed to
 * navigationListener, after which the root text view is focused again and announced to
 * accessibility services.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders

class SelectionFragment : BaseFragment() {
    /**
     * Set only when the attaching context implements SelectionHost, and cleared on detach.
     */
    private var host: SelectionHost? = null
    private lateinit var viewModel: SelectionViewModel
    private lateinit var factory: SelectionFactory

    /**
     * Zero means no layout was supplied; the id fields all treat zero as unset.
     */
    @LayoutRes
    private var layoutId: Int = 0

    @IdRes
    private var rootTextId: Int = 0

    @IdRes
    private var backwardButtonId: Int = 0

    @IdRes
    private var forwardButtonId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootText: View? = null
        // Without a layout id the fragment returns a bare empty View and rootText stays null, so
        // focusing does nothing.
        var selectionFragmentView = View(context)
        if (layoutId != 0) {
            selectionFragmentView = inflater.inflate(layoutId, container, false)
            if (backwardButtonId != 0) {
                // The listener reads viewModel, which is assigned in setupViewModel just below;
                // clicks arrive only after onCreateView returns, so it is set by then.
                selectionFragmentView.findViewById<View?>(backwardButtonId).setOnClickListener { sendBackward() }
            }
            if (forwardButtonId != 0) {
                selectionFragmentView.findViewById<View?>(forwardButtonId).setOnClickListener { sendForward() }
            }
            rootText = selectionFragmentView.findViewById(rootTextId)
        }
        setupViewModel(rootText)
        requestFocus(rootText)
        return selectionFragmentView
    }

    private fun sendForward() {
        viewModel.dispatch(NavigationAction.Forward(true))
    }

    private fun sendBackward() {
        viewModel.dispatch(NavigationAction.Backward(true))
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            if (args.containsKey(ARG_LAYOUT_ID)) {
                layoutId = args.getInt(ARG_LAYOUT_ID)
            }
            if (args.containsKey(ARG_ROOT_TEXT_ID)) {
                rootTextId = args.getInt(ARG_ROOT_TEXT_ID)
            }
            if (args.containsKey(ARG_BACKWARD_NAVIGATION_BUTTON_ID)) {
                backwardButtonId = args.getInt(ARG_BACKWARD_NAVIGATION_BUTTON_ID)
            }
            if (args.containsKey(ARG_FOWARD_NAVIGATION_BUTTON_ID)) {
                forwardButtonId = args.getInt(ARG_FOWARD_NAVIGATION_BUTTON_ID)
            }
        }
    }

    /**
     * Must be assigned before the first event is delivered, otherwise handleEvent throws on
     * access.
     */
    lateinit var navigationListener: NavigationListener

    private fun observeState(view: View?) {
        viewModel.events.observe(this, { handleEvent(it, view) })
    }

    private fun handleEvent(data: ViewEvent?, view: View?) {
        // Other event types and null are ignored.
        when (data) {
            is ViewEvent.Option -> {
                navigationListener.onOptionSelected(data.item)
                requestFocus(view)
            }
            is ViewEvent.Action -> {
                navigationListener.onActionSelected(data.item)
                requestFocus(view)
            }
        }
    }

    private fun setupViewModel(view: View?) {
        factory = SelectionFactory()
        viewModel = ViewModelProviders.of(this, factory).get(SelectionViewModel::class.java)
        observeState(view)
    }

    private fun requestFocus(view: View?) {
        // Sends TYPE_VIEW_FOCUSED after requesting focus so accessibility services announce the
        // view.
        view?.let {
            it.requestFocus()
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelectionHost) {
            host = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun toString(): String {
        // Returns the layout id as decimal text, or 0 when none was set.
        return layoutId.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_LAYOUT_ID = "ARG_LAYOUT_ID"
        const val ARG_ROOT_TEXT_ID = "ARG_ROOT_TEXT_ID"
        const val ARG_BACKWARD_NAVIGATION_BUTTON_ID = "ARG_BACKWARD_NAVIGATION_BUTTON_ID"
        const val ARG_FOWARD_NAVIGATION_BUTTON_ID = "ARG_FOWARD_NAVIGATION_BUTTON_ID"
    }
}
