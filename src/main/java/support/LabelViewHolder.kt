/*
 * Row holder that shows an InformationSubTitle's text.
 */
package support

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(labels: InformationSubTitle) {
        // The view is looked up on every bind, so the row layout must contain this id.
        itemView.findViewById<AppCompatTextView>(R.id.voxel_custom_information_recycler_view_sub_title).let { text ->
            text.text = labels.text
        }
    }
}
