/*
 * Shows a search bar whose title, hint, background, accessibility text and tap action come from a
 * SearchBarBuilder passed as a fragment argument. newInstance stores the builder in the arguments
 * bundle, readArguments reads it back under the same key, onCreateView inflates the bindings, and
 * onViewCreated applies each builder value to the views. A missing builder or value skips its
 * step, except the title, which falls back to a string resource.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import br.com.daldadex.core.BaseFragment
import br.com.daldadex.searchbar.header.SearchBarBuilder

class SearchBarFragment : BaseFragment() {
    /**
     * Both bindings are set in onCreateView, so they must not be read before that runs.
     */
    private lateinit var searchFieldBinding: AjudaSearchFieldBinding
    private var builder: SearchBarBuilder? = null
    private lateinit var searchBarBinding: AjudaSearchBarFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        searchBarBinding = AjudaSearchBarFragmentBinding.inflate(inflater)
        searchFieldBinding = searchBarBinding.ajudaSearchFieldInclude
        return searchBarBinding.root
    }

    // Picks up the builder passed in through newInstance.
    override fun readArguments() {
        // The key must match the one written in newInstance, or builder stays null and the title
        // shows the default string.
        builder = arguments?.getParcelable<SearchBarBuilder>("search_bar_builder_extra")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps touch the bindings, so they depend on onCreateView having already inflated
        // them.
        setupTitle()
        setupPlaceholder()
        setupSearchText()
        setupContainer()
        applyBackground()
        setupClick()
    }

    private fun applyBackground() {
        // labelRes is used as a drawable resource id for the container background.
        val backgroundColor = builder?.labelRes ?: return
        searchBarBinding.ajudaSearchBarContainer.background =
            ContextCompat.getDrawable(requireContext(), backgroundColor)
    }

    private fun setupClick() {
        ViewListeners.setOnClickListener(searchFieldBinding.ajudaSearchFieldViewContainer, View.OnClickListener {
            // With no builder or no listener, a tap does nothing.
            builder?.clickListener?.onClick()
        })
    }

    private fun setupSearchText() {
        val searchText = builder?.hint ?: return

        searchFieldBinding.ajudaSearchFieldViewHint.text = searchText
    }

    private fun setupContainer() {
        // When contentDescription is null, neither the description nor the class name below is
        // set.
        val contentDescription = builder?.contentDescription ?: return

        searchFieldBinding.ajudaSearchFieldViewContainer.contentDescription = contentDescription
        AccessibilityHelper.setClassName(searchFieldBinding.ajudaSearchFieldViewContainer, Button::class.java.name)
    }

    private fun setupPlaceholder() {
        // The builder text wins over the default string resource, and either one passes through
        // TextFormatter.format.
        searchBarBinding.ajudaSearchBarTextTitle.text = TextFormatter.format(
            builder?.text ?: getString(R.string.feature_ajuda_search_bar_text_title)
        )
    }

    private fun setupTitle() {
        AccessibilityHelper.markAsHeading(searchBarBinding.ajudaSearchBarTextTitle)
    }

    companion object {
        fun newInstance(builder: SearchBarBuilder): SearchBarFragment {
            return SearchBarFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_bar_builder_extra", builder)
                }
            }
        }
    }
}
