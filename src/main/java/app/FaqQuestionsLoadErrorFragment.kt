/*
 * Shows the error screen for a failed FAQ question load, configured by a parcelable builder from
 * the fragment arguments. newInstance stores the builder under a key that setupView reads back.
 * setupView keeps the builder, uses it to choose the repeated-error layout and wires the retry
 * button. Two companion counters are shared by every instance and updated on each setupView call.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.daldadex.core.BaseFragment
import o.ViewListeners

class FaqQuestionsLoadErrorFragment : BaseFragment() {

    private lateinit var binding: AjudaFaqQuestionsErrorFragmentBinding

    /**
     * This field is lateinit and is assigned only in setupView when the arguments hold a builder.
     * Both helpers read it, so they must run after that assignment.
     */
    private lateinit var faqQuestionsLoadErrorBuilder: br.com.daldadex.faq.question.FaqQuestionsLoadErrorBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            AjudaFaqQuestionsErrorFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun setupView() {
        val extra = arguments
        if (extra != null) {
            var sum1 = flowState + 79
            flowCounter = sum1 % 128
            // The local name shadows the field. The key must match the one newInstance writes, or
            // the result is null and neither helper runs.
            val faqQuestionsLoadErrorBuilder = extra.getParcelable<br.com.daldadex.faq.question.FaqQuestionsLoadErrorBuilder>("faq_questions_load_error_build_extra")
            faqQuestionsLoadErrorBuilder?.let {
                sum1 = flowState + 57
                flowCounter = sum1 % 128
                this.faqQuestionsLoadErrorBuilder = it
                showSecondErrorState()
                setupRetryButton()
            }
        }
        // control-flow counter; an odd value makes the call fail
        val sum1 = flowCounter + 99
        // With flowState 0 and a builder present, flowCounter ends at 57, so sum1 is 156, which is
        // even, and flowState becomes 28.
        flowState = sum1 % 128
        if (sum1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun showSecondErrorState() {
        // When both counts match, the image, title and text switch to the second-time variants and
        // the retry button is hidden. Otherwise the inflated layout stays as it is.
        if (faqQuestionsLoadErrorBuilder.firstCount == faqQuestionsLoadErrorBuilder.secondCount) {
            binding.let {
                it.ajudaFaqQuestionsErrorImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_alert_purple_hand_with_device
                    )
                )
                it.ajudaFaqQuestionsErrorTitle.apply {
                    text = getString(R.string.feature_ajuda_faq_list_error_second_time_title)
                    contentDescription = getString(R.string.feature_ajuda_accessibility_faq_list_error_second_time)
                    AccessibilityHelper.markAsHeading(this)
                }
                it.ajudaFaqQuestionsErrorText.text =
                    getString(R.string.feature_ajuda_faq_list_error_second_time_text)
                it.ajudaFaqQuestionsErrorButtonTryAgain.visibility = View.GONE
            }
        }
    }

    private fun setupRetryButton() {
        ViewListeners.setOnClickListener(
            binding.ajudaFaqQuestionsErrorButtonTryAgain
        ) {
            // If the builder has no click listener, a tap does nothing.
            faqQuestionsLoadErrorBuilder.clickListener?.onTryAgain()
        }
    }

    companion object {
        private var flowState = 0
        private var flowCounter = 1

        init {
            val sum1 = flowState + 111
            flowCounter = sum1 % 128
        }

        fun newInstance(builder: br.com.daldadex.faq.question.FaqQuestionsLoadErrorBuilder) =
            FaqQuestionsLoadErrorFragment().apply {
                // The key written here is the same one setupView reads.
                arguments = Bundle().apply {
                    putParcelable(
                        "faq_questions_load_error_build_extra",
                        builder
                    )
                }
            }
    }
}
