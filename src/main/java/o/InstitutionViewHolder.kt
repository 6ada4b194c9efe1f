/*
 * Holds one recycler row and reaches its count label and empty-state image through bindView
 * delegates. setCountItems formats the count into a string resource, and showImage reveals the
 * image.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.bindView

class InstitutionViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView) {
    private val textView: TextView by bindView(R.id.text_institution_plus)
    private val imageView: ImageView by bindView(R.id.img_empty_state)

    fun setCountItems(countItems: String){
        textView.text = itemView.context.getString(R.string.my_finances_text_plus, countItems)
    }

    fun showImage(){
        // Nothing here hides the image again, so a reused holder keeps it visible once shown.
        imageView.visibility = View.VISIBLE
    }
}
