/*
 * Shows mini highlights from a MiniHighlightsBuilder passed in through fragment arguments.
 * newInstance stores the builder under a fixed key, setupView reads it back, and bindBuilder sets
 * up the list from it: a grid when a span count is given, and an adapter over its items and
 * period.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import br.com.daldadex.highlight.mini.MiniHighlightsBuilder

class MiniHighlightsFragment : BaseFragment() {
    private lateinit var miniHighlightsBuilder: MiniHighlightsBuilder
    /**
     * Assigned in onCreateView, and bindBuilder reads it, so setupView must run after the view is
     * created.
     */
    private lateinit var binding: AjudaMiniHighlightsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AjudaMiniHighlightsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView() {
        val arguments = arguments
        if (arguments != null) {
            // The key must match the one newInstance writes; when the arguments or the builder are
            // missing, the list stays unbound and miniHighlightsBuilder stays uninitialized.
            val parcelable = arguments.getParcelable<MiniHighlightsBuilder>("mini_highlights_builder_extra")
            if (parcelable != null) {
                miniHighlightsBuilder = parcelable
                bindBuilder()
            }
        }
    }

    private fun bindBuilder() {
        val builder = miniHighlightsBuilder
        val spanCount = builder.spanCount
        // A null span count leaves whatever layout manager the list already has.
        if (spanCount != null) {
            binding.ajudaMiniHighlightsList.setLayoutManager(
                GridLayoutManager(
                    builder.context,
                    spanCount
                )
            )
        }
        val list = builder.items
        // Null items mean no adapter is set, so the list shows nothing.
        if (list == null) return
        binding.ajudaMiniHighlightsList.setAdapter(MiniHighlightsAdapter(
            list,
            builder.period
        ))
    }

    companion object Factory {
        fun newInstance(builder: MiniHighlightsBuilder): MiniHighlightsFragment {
            val args = Bundle()
            args.putParcelable("mini_highlights_builder_extra", builder)
            val fragment = MiniHighlightsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
