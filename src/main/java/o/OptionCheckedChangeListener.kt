/*
 * Turns the checked radio button's id into its position in the group and passes the option at that
 * position to the sheet's listener.
 */
package o

import android.widget.RadioButton
import android.widget.RadioGroup
import br.com.daldadex.feedback.model.FeedbackBottomSheetOption

internal class OptionCheckedChangeListener(
    private val options: List<FeedbackBottomSheetOption>,
    private val binding: FeedbackBottomSheetBinding,
    private val owner: FeedbackBottomSheet
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = owner.view?.findViewById<RadioButton>(checkedId)
        // Correct only while child order matches the options order used when the titles were
        // filled.
        val index = binding.radioGroup.indexOfChild(button)
        owner.selectedItemsListener().onOptionSelected(options[index])
    }
}
