package o

import br.com.daldadex.feedback.model.FeedbackBottomSheetOption

/**
 * Told which options of a feedback bottom sheet the customer has picked: one option of a
 * single-choice list, or the whole current selection of a multiple-choice one (empty when
 * nothing is checked any more).
 */
interface SelectedItemsListener {

    fun onOptionSelected(option: FeedbackBottomSheetOption)

    fun onOptionsSelected(selectedOptions: List<FeedbackBottomSheetOption>)
}
