package support

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Simple Error Screen Fragment
 *
 * Displays a generic error screen with texts from string resources and a try-again button that sends an event.
 */
class SimpleErrorFragment : Fragment(R.layout.activity_simple_error_screen) {

    // Texts loaded from string resources
    private lateinit var description: String
    private lateinit var titleText: String
    private lateinit var iconText: String

    private var viewCache: HashMap<Int, View?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load strings from resources in onViewCreated
        loadStrings()
        bindViews()
        setupBackHandler()

        ErrorScreenHost.of(this)
    }

    private fun loadStrings() {
        // Load error text content from string resources
        description = getString(R.string.simple_error_screen_default_description)
        titleText = getString(R.string.simple_error_screen_default_title)
        iconText = getString(R.string.simple_error_screen_default_icon)
    }

    private fun bindViews() {
        // Set UI text content directly from variables
        findCachedView(R.id.activity_simple_error_screen_description).let {
            (it as TextView).text = description
        }

        findCachedView(R.id.activity_simple_error_screen_title).let {
            (it as TextView).text = titleText
        }

        findCachedView(R.id.activity_simple_error_screen_icon).let {
            (it as TextView).text = iconText
        }

        // Send event when button is clicked
        findCachedView(R.id.activity_simple_error_screen_button).let {
            ViewListeners.setOnClickListener(it as TextView?, View.OnClickListener {
                FragmentResults.send(this, "handle_action", Bundles.of(
                    Pair("button_try_again", "handle_action"))
                )

                ErrorScreenHost.of(this).onTryAgain()
            })
        }
    }

    /**
     * Setup back button handling - always closes activity
     */
    private fun setupBackHandler() {
        val dispatcher = activity?.onBackPressedDispatcher ?: return

        dispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        val cachedView = viewCache!!

        return cachedView.getOrPut(id) {
            view?.findViewById(id)
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object
}
