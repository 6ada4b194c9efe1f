/*
 * Shows a bottom sheet with one chip per option of the current feedback item and reports the set
 * of checked options every time a chip changes. newInstance puts the item and a single-selection
 * flag into the arguments and attaches the listener. When the view is created, setupChips reads
 * that flag and inflates the chips. Each chip's listener updates the shared selectedOptions list
 * and passes it on.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import br.com.daldadex.feedback.model.FeedbackBottomSheetItem
import br.com.daldadex.feedback.model.FeedbackBottomSheetOption
import com.google.android.material.chip.Chip

class HelpFeedbackBottomSheet : BottomSheetBase() {

    private lateinit var binding: FeedbackBottomSheetBinding
    /**
     * This is the list handed to the listener on every change, not a copy, so a receiver that
     * keeps it sees later edits.
     */
    private val selectedOptions = mutableListOf<FeedbackBottomSheetOption>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeedbackBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChips()
    }

    private fun setupChips() {
        // If there is no current item, the chip group is left empty and no listeners are attached.
        val item = currentItem() ?: return
        // Null arguments leave the layout's own selection mode in place; if arguments exist but
        // lack the key, the value is false.
        val singleSelection = arguments?.getBoolean(EXTRA_SINGLE_SELECTION_KEY,false)
        singleSelection?.let { binding.chipGroup.isSingleSelection = it }
        for (option in item.options) {
            val chip = createChip()
            chip.setOnCheckedChangeListener(createCheckListener(option))
            chip.text = option.label
            binding.chipGroup.addView(chip)
        }
    }

    private fun createChip() = layoutInflater.inflate(R.layout.ajuda_chip_default_choice, binding.chipGroup, false) as Chip

    private fun createCheckListener(option: FeedbackBottomSheetOption) = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        selectionListener().updateSelected(select(isChecked, option))
    }

    /**
     * Checking an option appends it and unchecking removes its first equal entry, e.g. checking A
     * then B gives [A, B], and unchecking A gives [B].
     */
    private fun select(checked: Boolean, option: FeedbackBottomSheetOption): List<FeedbackBottomSheetOption> {
        if (checked) {
            selectedOptions.add(option)
        } else {
            selectedOptions.remove(option)
        }
        return selectedOptions
    }

    companion object {
        private const val EXTRA_ITEM_KEY = "feedback_bottom_sheet_item_extra"
        private const val EXTRA_SINGLE_SELECTION_KEY = "feedback_single_selection_extra"

        /**
         * The item must be Parcelable to go into the arguments Bundle; the listener is set
         * directly on the instance, not through the Bundle.
         */
        fun newInstance(feedbackBottomSheetItem: FeedbackBottomSheetItem, isSingleSelection: Boolean, selectedItemsListener: SelectedItemsListener) =
            HelpFeedbackBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ITEM_KEY, feedbackBottomSheetItem)
                    putBoolean(EXTRA_SINGLE_SELECTION_KEY, isSingleSelection)
                }
                setListener(selectedItemsListener)
            }
    }


}
