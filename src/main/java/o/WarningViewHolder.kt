/*
 * Shows a warning message in a list row by setting the model's message as the label's text.
 */
package o

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class WarningViewHolder(view: View) : RecyclerView.Default(view) {
    /**
     * The label is found once when the holder is built, so each bind only sets text.
     */
    private val warningLabel: AppCompatTextView = view.findViewById(RegisterTypeAccountSwitchMap.view_details_warning_label)

    fun bind(model: WarningModel) {
        warningLabel.text = model.message
    }
}
