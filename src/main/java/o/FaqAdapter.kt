/*
 * Shows a fixed list of CardItem FAQs in a RecyclerView: each row is inflated from layout_faq_item
 * into a FaqViewHolder, and binding gives that holder its item plus the one shared listener.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FaqAdapter(
    private val context: Context,
    private val items: List<CardItem>,
    private val listener: OnFaqClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // layout params.
        val view = layoutInflater.inflate(R.layout.layout_faq_item, parent, false)
        return FaqViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder ignores viewType and creates only
        // FaqViewHolder.
        val item = items[position]
        (holder as FaqViewHolder).bind(item, listener)
    }
}
