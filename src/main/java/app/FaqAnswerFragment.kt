/*
 * Shows a question and its answer taken from a parcelable FaqAnswerBuilder, which newInstance puts
 * in the arguments bundle and readArguments reads back. Once the builder is read, the question is
 * set, the answer is split into pieces that each become a FaqAnswerView in the container, and the
 * optional link is configured. Feedback click handlers and accessibility setup are attached in the
 * same step. The two feedback listener classes reach the private builder and the thanks state only
 * through companion helpers. Every display step uses the binding, so onCreateView must run before
 * readArguments.
 */
package app

import o.AjudaFaqAnswerFragmentBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.faq.answer.FaqAnswerBuilder
import br.com.daldadex.faq.answer.FaqAnswerView
import o.CharCipher

class FaqAnswerFragment : BaseFragment() {

    private lateinit var binding: AjudaFaqAnswerFragmentBinding
    /**
     * Assigned only in readArguments when a builder is present; being lateinit, any read before
     * that throws.
     */
    private lateinit var faqBuilder: FaqAnswerBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AjudaFaqAnswerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun readArguments() {
        // If there are no arguments or no builder entry, nothing is shown and no feedback
        // listeners are attached.
        arguments?.getParcelable<FaqAnswerBuilder>(EXTRA_FAQ_ANSWER_BUILDER)?.let {
            faqBuilder = it
            showAnswer()
            showLink()
            setFeedbackListeners()
            setupFeedbackViews()
        }
    }

    private fun showAnswer() {
        binding.question.text = faqBuilder.question()?.removeHtmlTags()
        // The HTML-stripped answer goes through two replacements and is then split; each resulting
        // piece becomes its own view, in order.
        faqBuilder.answer()?.removeHtmlTags()
            ?.replace("", "")
            ?.replace("", decode(charArrayOf(), 1 - Drawable.resolveOpacity(0, 0)).intern())
            ?.split(decode(charArrayOf(), (Process.myPid() shr 22) + 1).intern())
            ?.toTypedArray()
            ?.forEach {
                // Empty pieces produced by the split add no view.
                if (it.isNotEmpty()) {
                    binding.container.addView(
                        FaqAnswerView(
                            activity?.applicationContext ?: return@forEach
                        ).withText(it))
                }
            }

        showLink()
    }

    private fun showLink() {
        // A null link leaves the link view untouched; an empty link hides it, and a non-empty one
        // shows it and forwards clicks to the builder's listener.
        if (faqBuilder.link() != null) {
            binding.link.text = faqBuilder.link()
            val linkIsVisible = !faqBuilder.link().isNullOrEmpty()

            binding.link.visibility = if (linkIsVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.link.setOnClickListener {
                faqBuilder.listener()?.onLinkClicked()
            }
        }
    }

    private fun setFeedbackListeners() {
        // Each listener gets the binding and this fragment, so it can relabel its own button and
        // switch the shared feedback views.
        binding.buttonFeedbackPositive.setOnClickListener(FeedbackPositiveListener(binding, this))
        binding.buttonFeedbackNegative.setOnClickListener(FeedbackNegativeListener(binding, this))
    }

    private fun showFeedbackThanks() {
        binding.groupFeedbackEvaluation.hide()
        binding.groupFeedbackThanks.show()
        AccessibilityHelper.requestFocus(binding.feedbackThanks)
    }

    private fun setupFeedbackViews() {
        AccessibilityHelper.configure(binding.feedbackQuestion)
        AccessibilityHelper.configure(binding.feedbackThanks)
        AccessibilityHelper.setClassName(binding.link, Button::class.java.name)
        AccessibilityHelper.setClassName(binding.buttonFeedbackPositive, Button::class.java.name)
        AccessibilityHelper.setClassName(binding.buttonFeedbackNegative, Button::class.java.name)
    }

    companion object {
        private const val EXTRA_FAQ_ANSWER_BUILDER = "faq_answer_builder_extra"
        /**
         * Long passed to CharCipher.decode and reused in decode as the per-position multiplier.
         */
        private const val STRING_KEY = -5045354553397322123L

        /**
         * Storing the builder in the arguments lets readArguments restore it, including when the
         * system recreates the fragment.
         */
        fun newInstance(builder: FaqAnswerBuilder): FaqAnswerFragment {
            return FaqAnswerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FAQ_ANSWER_BUILDER, builder)
                }
            }
        }

        /**
         * Lets the separate listener classes read the private builder.
         */
        fun getBuilder(fragment: FaqAnswerFragment): FaqAnswerBuilder =
            fragment.faqBuilder

        /**
         * Lets the listener classes switch to the thanks state without exposing
         * showFeedbackThanks.
         */
        fun markFeedbackSent(fragment: FaqAnswerFragment) {
            fragment.showFeedbackThanks()
        }

        // Decodes an obfuscated string literal; the first four chars form the key
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(STRING_KEY, chars, offset)
            var index = 4
            while (index < decoded.size) {
                val mixed = decoded[index].code.toLong() xor decoded[index % 4].code.toLong()
                decoded[index] = (mixed xor ((index - 4).toLong() * STRING_KEY)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
