/*
 * Shows a warning whose title and background come from a WarningBuilder passed in the fragment
 * arguments. newInstance stores the builder under the key that setupView reads back. setupView
 * writes into the binding that onCreateView creates, so it needs that view to exist first.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.core.BaseFragment
import br.com.daldadex.warning.WarningBuilder

internal class WarningFragment : BaseFragment() {

    private lateinit var binding: AjudaWarningFragmentBinding
    private lateinit var warningBuilder: WarningBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AjudaWarningFragmentBinding.inflate(inflater).run {
        // Kept so that setupView and the bind methods can reach the views later.
        binding = this
        this.root
    }

    override fun setupView() {
        // Without this argument nothing is bound, and warningBuilder stays uninitialised.
        arguments?.getParcelable<WarningBuilder>("warning_builder_extra")?.let {
            warningBuilder = it

            bindText()
            bindBackground()
        }
    }

    private fun bindText() {
        binding.ajudaWarningText.text = warningBuilder.title()
    }

    private fun bindBackground() {
        // A null drawable leaves the layout's own background in place.
        warningBuilder.drawable()?.let {
            binding.ajudaWarningContainer.background = it
        }
    }

    companion object {
        fun newInstance(builder: WarningBuilder) = WarningFragment().apply {
            arguments = Bundle().apply {
                putParcelable("warning_builder_extra", builder)
            }
        }
    }
}
