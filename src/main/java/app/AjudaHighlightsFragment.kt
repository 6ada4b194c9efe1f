/*
 * Displays highlight items in a list: newInstance stores a HighlightsBuilder in the fragment
 * arguments, setupView reads it back under the same key, and setupList passes its items and period
 * to a HighlightsAdapter.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.highlight.normal.HighlightsBuilder

class AjudaHighlightsFragment : BaseFragment() {
    private lateinit var binding: AjudaHighlightsFragmentBinding
    /**
     * Assigned only in setupView when the argument exists, so setupList must not run before that
     * assignment.
     */
    private lateinit var highLightsBuilder: HighlightsBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AjudaHighlightsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView() {
        // The list is only shown when a builder was passed through newInstance
        val builder = arguments?.getParcelable<HighlightsBuilder>("highlights_builder_extra")
        if (builder != null) {
            highLightsBuilder = builder
            setupList()
        }
    }

    private fun setupList() {
        val builder = highLightsBuilder
        val items = builder.items()
        // With null items no adapter is set and the list stays empty.
        if (items != null) {
            val recyclerView = binding.ajudaHighlightsList
            val period = builder.period()
            recyclerView.adapter = HighlightsAdapter(items, period)
        }
    }

    companion object {
        fun newInstance(highlightsBuilder: HighlightsBuilder): AjudaHighlightsFragment {
            val ajudaHighlightsFragment = AjudaHighlightsFragment()
            val bundle = Bundle()
            // This key must match the one read in setupView or the list never appears.
            bundle.putParcelable("highlights_builder_extra", highlightsBuilder)
            ajudaHighlightsFragment.arguments = bundle
            return ajudaHighlightsFragment
        }
    }
}
