package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.faq.product.FaqProductsBuilder

class FaqProductsFragment : BaseFragment() {

    private lateinit var binding: AjudaFaqProductsFragmentBinding
    private lateinit var faqProductsBuilder: FaqProductsBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AjudaFaqProductsFragmentBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun setUp() {
        arguments?.let {
            val builder = it.getParcelable<FaqProductsBuilder>("faq_products_builder_extra") ?: return
            faqProductsBuilder = builder
            bindTopic()
            bindProducts()
        }
    }

    private fun bindTopic() {
        with(binding) {
            ViewConfigurator.configure(ajudaFaqProductsTopic)
            faqProductsBuilder.topic()?.let {
                ajudaFaqProductsTopic.text = it
            }
        }
    }

    private fun bindProducts() {
        faqProductsBuilder.products()?.let {
            binding.ajudaFaqProductsListProducts.adapter =
                ProductAdapter(it, faqProductsBuilder.loader())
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
