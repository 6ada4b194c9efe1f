/*
 * Open fragment that keeps a selection listener and reads a parcelable item from its arguments.
 */
package o

import androidx.fragment.app.Fragment
import br.com.daldadex.feedback.model.FeedbackBottomSheetItem

open class FeedbackBottomSheetFragment : Fragment() {
    lateinit var selectedItemsListener: SelectedItemsListener
/**
 * Read anew on each access; null when arguments or the key are absent.
 */
val feedbackBottomSheetItem: FeedbackBottomSheetItem? get() = this.getArguments()?.getParcelable("feedback_bottom_sheet_item_extra")
}
