/*
 * Shows a label's text in a recycler row's description view.
 */
package support

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class DescriptionHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * The view is looked up again on every bind, so the row layout must contain this id.
     */
    fun bind(data: PaintAxisLabels) {
        val description: AppCompatTextView =
            itemView.findViewById(R.id.voxel_custom_information_recycler_view_description)
        description.text = data.text
    }
}
