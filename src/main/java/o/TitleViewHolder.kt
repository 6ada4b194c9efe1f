/*
 * RecyclerView holder that binds a setViewCacheExtension's GradientDnsDTO text into a title view
 * found once at construction.
 */
package o

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
{
    private val titleView: AppCompatTextView

    init
    {
        titleView = itemView.findViewById<View>(R.id.adapter_barcode_details_title) as AppCompatTextView
    }

    fun bind(extension: setViewCacheExtension) {
        // On empty text, onActivityPostResumed.CardSelected gets the view first; the text is then
        // set and observeForever.Data called either way.
        if (extension.GradientDnsDTO().isEmpty())
        {
            onActivityPostResumed.CardSelected(titleView)
        }
        titleView.text = extension.GradientDnsDTO()
        observeForever.Data(titleView)
    }
}
