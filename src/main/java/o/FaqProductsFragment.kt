/*
 * Shows an FAQ topic heading and its list of products, fed by a parcelable builder that
 * newInstance stores in the fragment arguments. onCreateView inflates the layout and keeps the
 * binding, setupView reads the builder back under the same key, and the two bind helpers then fill
 * the heading and the list from it.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.core.BaseFragment
import br.com.daldadex.faq.product.FaqProductsBuilder

class FaqProductsFragment : BaseFragment() {

    private lateinit var binding: FaqProductsFragmentBinding
    private lateinit var faqProductsBuilder: FaqProductsBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FaqProductsFragmentBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun setupView() {
        arguments?.let {
            // If the arguments lack the builder, the method returns here and faqProductsBuilder
            // stays uninitialized, so the bind helpers must only run after this assignment.
            val builder = it.getParcelable<FaqProductsBuilder>("faq_products_builder_extra") ?: return
            faqProductsBuilder = builder
            bindTopic()
            bindProducts()
        }
    }

    private fun bindTopic() {
        with(binding) {
            // The heading is marked for accessibility even when label is null, in which case the
            // layout's own text stays.
            AccessibilityHelper.markAsHeading(topic)
            faqProductsBuilder.label?.let {
                topic.text = it
            }
        }
    }

    private fun bindProducts() {
        // Null products leave the list without an adapter instead of showing an empty one.
        faqProductsBuilder.products?.let {
            binding.recyclerView.adapter =
                FaqProductsAdapter(it, faqProductsBuilder.clickListener)
        }
    }

    companion object {
        fun newInstance(builder: FaqProductsBuilder): FaqProductsFragment {
            return FaqProductsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("faq_products_builder_extra", builder)
                }
            }
        }
    }
}
