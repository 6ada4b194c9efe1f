/*
 * Holds the container, title view and subtitle view of one option row for a RecyclerView adapter,
 * each looked up from itemView through bindView by its view id.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import common.bindView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val layout: ConstraintLayout by bindView(R.id.item_option_container)

    val titleView: TextView by bindView(R.id.item_option_title_textview)

    val subtitleView: TextView by bindView(R.id.item_option_subtitle_textview)
}
