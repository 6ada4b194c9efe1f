/*
 * Shows a bottom sheet that the user can't dismiss by back press or outside tap, and walks them
 * through a chain of feedback items read from the parcelable info in its arguments. Each item is
 * shown by a child fragment in a container view, and this sheet registers itself as the option
 * listener so selection callbacks can enable the continue button and record the chosen option.
 * Pressing continue logs an action event, then shows the option's next item or, on a final item,
 * calls the finish listener and dismisses. Create it through newInstance so the arguments hold the
 * info.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.feedback.model.FeedbackBottomSheetInfo
import br.com.daldadex.feedback.model.FeedbackBottomSheetItem
import br.com.daldadex.feedback.model.FeedbackBottomSheetOption
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackBottomSheet : BottomSheetDialogFragment(), FeedbackOptionListener {

    private lateinit var binding: AjudaFeedbackBottomSheetBinding
    private lateinit var feedbackInfo: FeedbackBottomSheetInfo
    private lateinit var currentDisplayedItem: FeedbackBottomSheetItem
    /**
     * Its nextItemId drives navigation. It is null when nothing is selected, and then continue on
     * a non-final item only logs the event.
     */
    private var selectedOption: FeedbackBottomSheetOption? = null
    /**
     * Texts of the current selection. Every selection callback replaces them, and they are joined
     * into the continue event.
     */
    private val selectedTexts = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = AjudaFeedbackBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet fully once the dialog is shown.
        dialog.setOnShowListener(FeedbackBottomSheetShowListener)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        AccessibilityHelper.requestFocus(binding.ajudaFeedbackIconClose)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when the info is present; without it no listeners, item or listener
        // registration are set up.
        arguments?.getParcelable<FeedbackBottomSheetInfo>(FEEDBACK_BOTTOM_SHEET_INFO)?.let {
            feedbackInfo = it
            AccessibilityHelper.setClassName(binding.ajudaFeedbackIconClose, Button::class.java.name)
            setupClickListeners()
            selectDefaultOption()
            FeedbackOptionListenerHolder.setListener(this)
        }
    }

    private fun selectDefaultOption() {
        // With an empty item list nothing is shown and currentDisplayedItem stays uninitialized.
        if (feedbackInfo.items.isNotEmpty()) {
            showItem(feedbackInfo.initialItemId)
        }
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(binding.ajudaFeedbackButtonContinue, View.OnClickListener {
            // The event type is the item's label, a colon and the joined selected texts.
            sendEvent(
                "${currentDisplayedItem.eventLabel}:${
                    FeedbackAnalytics.joinTexts(selectedTexts)
                }"
            )
            if (currentDisplayedItem.isFinal.not()) {
                // Nothing happens here if no option is selected or the option has no next item id.
                selectedOption?.nextItemId?.let { showItem(it) }
            } else {
                feedbackInfo.finishListener.onFinish()
                dismiss()
            }
        })

        ViewListeners.setOnClickListener(binding.ajudaFeedbackIconClose, FeedbackBottomSheetCloseListener(this))
    }

    private fun showItem(itemId: Int) {
        // Focus goes to the close icon only for later items; onResume handles focus for the first
        // one.
        if (itemId != feedbackInfo.initialItemId) {
            AccessibilityHelper.requestFocus(binding.ajudaFeedbackIconClose)
        }
        // An id matching no item leaves the current item, button and tracking unchanged.
        feedbackInfo.items.firstOrNull { it.id == itemId }
            ?.let { item ->
                FragmentTransactions.replace(
                    binding.ajudaFeedbackItemContainer.id,
                    childFragmentManager,
                    FeedbackItemFragmentFactory.create(item, this)
                )
                setButtonText(item.buttonText)
                // The button stays disabled until a selection callback enables it.
                disableButton()
                // Must be assigned before sendDefaultEvent, which reads the label from it.
                currentDisplayedItem = item
                sendDefaultEvent()
            }
    }

    private fun setButtonText(text: String) {
        binding.ajudaFeedbackButtonContinue.text = text
    }

    private fun enableButton() {
        binding.ajudaFeedbackButtonContinue.isEnabled = true
        binding.ajudaFeedbackButtonContinue.alpha = ENABLE_BUTTON_ALPHA
    }

    private fun disableButton() {
        binding.ajudaFeedbackButtonContinue.isEnabled = false
        binding.ajudaFeedbackButtonContinue.alpha = DISABLE_BUTTON_ALPHA
    }

    private fun sendDefaultEvent() {
        FeedbackAnalytics.trackScreen(
            currentDisplayedItem.eventLabel,
            FeedbackTrackingInfo.category(),
            FeedbackTrackingInfo.action()
        )
    }

    private fun sendEvent(type: String) {
        FeedbackAnalytics.trackAction(
            currentDisplayedItem.eventLabel,
            type,
            FeedbackTrackingInfo.category(),
            FeedbackTrackingInfo.action()
        )
    }

    /**
     * Multi-select callback: an empty list disables continue, otherwise the first option decides
     * the next item while all texts are logged.
     */
    override fun onOptionsSelected(selectedOptions: List<FeedbackBottomSheetOption>) {
        selectedTexts.apply {
            clear()
            selectedOptions.forEach {
                add(it.text)
            }
        }
        if (selectedOptions.isEmpty()) {
            disableButton()
            selectedOption = null
        } else {
            enableButton()
            selectedOption = selectedOptions.first()
        }
    }

    /**
     * Single-select callback: one option always enables continue and becomes the navigation
     * target.
     */
    override fun onOptionSelected(option: FeedbackBottomSheetOption) {
        selectedTexts.apply {
            clear()
            add(option.text)
        }
        enableButton()
        selectedOption = option
    }

    companion object {
        private const val FEEDBACK_BOTTOM_SHEET_INFO = "feedback_bottom_sheet_info"
        private const val ENABLE_BUTTON_ALPHA = 1.0f
        private const val DISABLE_BUTTON_ALPHA = 0.5f

        /**
         * Packs the info into the fragment arguments, which onViewCreated reads and which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(feedbackBottomSheetInfo: FeedbackBottomSheetInfo): FeedbackBottomSheet {
            return FeedbackBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(FEEDBACK_BOTTOM_SHEET_INFO, feedbackBottomSheetInfo)
                }
            }
        }
    }
}
