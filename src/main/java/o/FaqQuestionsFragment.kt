/*
 * Fragment that lists the questions of a FaqQuestionsBuilder. newInstance stores the builder in
 * the arguments bundle, and setupView reads it back and fills the list. The binding that
 * onCreateView inflates is what setupList sets the adapter on.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.core.BaseFragment
import br.com.daldadex.faq.question.FaqQuestionsBuilder

class FaqQuestionsFragment: BaseFragment() {

	private lateinit var binding: AjudaFaqQuestionsFragmentBinding
	private lateinit var faqQuestionsBuilder: FaqQuestionsBuilder

	override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = AjudaFaqQuestionsFragmentBinding.inflate(inflater)
		return binding.root
	}

	override fun setupView() {
		arguments?.run {
			// A missing bundle or builder leaves faqQuestionsBuilder unset and the list without an
			// adapter.
			getParcelable<FaqQuestionsBuilder>("faq_subjects_builder_extra")?.run {
				this@FaqQuestionsFragment.faqQuestionsBuilder = this
				setupList()
			}
		}
	}

	private fun setupList() {
		// Null questions leave the list without an adapter; otherwise the builder's click listener
		// goes to the adapter along with them.
		faqQuestionsBuilder.questions?.let {
			binding.ajudaFaqQuestionsListQuestions.adapter = FaqQuestionsAdapter(
				it,
				faqQuestionsBuilder.clickListener
			)
		}
	}

	companion object {
		fun newInstance(faqQuestionsBuilder: FaqQuestionsBuilder) =
			FaqQuestionsFragment().apply {
				arguments = Bundle().apply {
					// This key must match the one setupView reads, or the builder is never found.
					putParcelable("faq_subjects_builder_extra", faqQuestionsBuilder)
				}
			}
	}
}
