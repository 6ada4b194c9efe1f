/*
 * Shows a feedback button whose icon, text and click behavior come from a parcelable builder
 * passed in the fragment arguments. A click records an analytics event and opens a bottom sheet of
 * the builder's items, with this fragment as its callback. When the sheet reports success, the
 * fragment navigates to a success screen if one is configured, forwards to the builder's callback,
 * and hides the button. The order is newInstance storing the builder, then onCreateView inflating
 * the binding, then setupView reading the builder and binding the button.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.feedback.FeedbackBottomSheetBuilder
import br.com.daldadex.feedback.model.FeedbackBottomSheetInfo
import o.ViewListeners

class FeedbackButtonFragment : BaseFragment(), FeedbackCallback {

    /**
     * Set in onCreateView, so bindButton and handleFeedbackSuccess work only after the view has
     * been inflated.
     */
    private lateinit var binding: AjudaFeedbackButtonBinding
    /**
     * Assigned only in setupView when the argument is present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackBottomSheetBuilder: FeedbackBottomSheetBuilder

    companion object {
        fun newInstance(builder: FeedbackBottomSheetBuilder): FeedbackButtonFragment {
            val buttonFragment = FeedbackButtonFragment()
            val bundle = Bundle()
            // This key must match the one read back in setupView, or the builder is never found.
            bundle.putParcelable("feedback_builder_extra", builder)
            buttonFragment.arguments = bundle
            return buttonFragment
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = AjudaFeedbackButtonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupView() {
        // Only set up the button once a builder was passed in the arguments
        val fbsBuilder = arguments?.getParcelable<FeedbackBottomSheetBuilder>("feedback_builder_extra") ?: return
        this.feedbackBottomSheetBuilder = fbsBuilder
        this.bindButton()
    }

    private fun bindButton() {
        val layout = binding
        val name = Button::class.java.name
        // The helper is given the framework Button class name for the clickable container view.
        AccessibilityHelper.setClassName(layout.ajudaFeedbackViewButton, name)

        val icon = feedbackBottomSheetBuilder.icon
        // A null icon or text keeps whatever the inflated layout already shows.
        if (icon != null) {
            val iconTextView = layout.ajudaFeedbackButtonIcon
            iconTextView.setText(icon)
        }
        val text = feedbackBottomSheetBuilder.text
        if (text != null) {
            val textView = layout.ajudaFeedbackButtonText
            textView.setText(text)
            // Using the visible text as the content description keeps the spoken label in step
            // with the label on screen.
            layout.ajudaFeedbackViewButton.contentDescription = text
        }

        ViewListeners.setOnClickListener(
            layout.ajudaFeedbackViewButton, View.OnClickListener {
                sendClickEvent()
                val items = feedbackBottomSheetBuilder.items
                // With null items a click only sends the analytics event and opens no sheet.
                if (items != null) {
                    // Passing this as the callback routes the sheet's result to onFeedbackSuccess,
                    // and showing it on childFragmentManager ties the sheet to this fragment.
                    FeedbackBottomSheetFragment.newInstance(
                        FeedbackBottomSheetInfo(items, feedbackBottomSheetBuilder.title, this)
                    ).show(childFragmentManager, "")
                }
            }
        )
    }

    private fun sendClickEvent() {
        AnalyticsTracker.trackClick(
            "",
            AnalyticsParams.section(),
            AnalyticsParams.type(),
            feedbackBottomSheetBuilder.analyticsInfo
        )
    }

    override fun onFeedbackSuccess() {
        handleFeedbackSuccess()
    }

    // Shows the success screen, notifies the builder's callback and hides the button
    private fun handleFeedbackSuccess() {
        val builder = feedbackBottomSheetBuilder
        val helpQuestion = builder.successInfos
        if (helpQuestion != null) {
            val containerId = helpQuestion.containerId
            // The parent's manager is used, so the success fragment goes into containerId outside
            // this fragment.
            val manager = parentFragmentManager
            FragmentNavigator.navigate(containerId, manager, FeedbackSuccessFragment.newInstance(helpQuestion))
        }
        builder.callback?.onFeedbackSuccess()
        binding.ajudaFeedbackViewButton.visibility = View.GONE
    }
}
