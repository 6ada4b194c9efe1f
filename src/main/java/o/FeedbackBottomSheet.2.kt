/*
 * Shows a bottom sheet whose radio group is labelled from the feedback item's options, and reports
 * the chosen option to a listener. The Factory puts the item into the arguments under a fixed key
 * and attaches the listener. onCreateView inflates and keeps the binding, and onViewCreated then
 * fills the buttons, so the binding is always set before populateOptions reads it. Handling of a
 * choice is passed to OptionCheckedChangeListener, which reads the same options list.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import br.com.daldadex.feedback.model.FeedbackBottomSheetItem

public class FeedbackBottomSheet : BaseFeedbackBottomSheet() {
    private lateinit var binding: FeedbackBottomSheetBinding

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FeedbackBottomSheetBinding.inflate(inflater)
        .also { binding = it }
        .root

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateOptions()
    }

    // Only an item with exactly two options fills the radio buttons
    private fun populateOptions() {
        // Advances with each option, so option i sets the title of the i-th child of radioGroup.
        var index = 0
        val theseBinding = binding
        val options = feedbackItem()?.options() ?:
        return
        if (options.size != 2) return

        options.forEach { option ->
            (theseBinding.radioGroup.getChildAt(index) as RadioButton).text = option.title()
            index++
        }
        // Attached only after the titles are set, and never when the item is missing or has a
        // count other than two.
        theseBinding.radioGroup.setOnCheckedChangeListener(
            OptionCheckedChangeListener(options, theseBinding, this@FeedbackBottomSheet)
        )
    }

    public companion object Factory {
        public fun newInstance(
            item: FeedbackBottomSheetItem,
            holder: SelectedItemsListener,
        ): FeedbackBottomSheet {
            return FeedbackBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("feedback_bottom_sheet_item_extra", item)
                }
                setSelectedItemsListener(holder)
            }
        }
    }
}
