/*
 * Holds a recycler row and shows a ConfirmWarningItem's message in its single warning label.
 */
package o

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R as ConfirmWarningR

class ConfirmWarningViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once per holder, so each bind only swaps the text.
     */
    private val warningLabel: AppCompatTextView = view.findViewById(ConfirmWarningR.id.view_confirm_warning_label)

    fun bind(layout: ConfirmWarningItem) {
        warningLabel.text = layout.message()
    }
}
