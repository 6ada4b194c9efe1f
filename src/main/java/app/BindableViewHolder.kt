/*
 * RecyclerView holder for a view type V that must be both a View and a Bindable. The holder
 * listens to the view's clicks and forwards each one, with the adapter position, to an optional
 * OnItemClickListener.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import o.ViewListeners

class BindableViewHolder<T, V>(private val boundView: V) : RecyclerView.ViewHolder(boundView),
        View.OnClickListener where V : View, V : BindableViewHolder.Bindable<T> {

    private var clickListener: OnItemClickListener? = null

    init {
        ViewListeners.setOnClickListener(boundView, this)
    }

    interface Bindable<T> {
        fun bind(dto: T)
    }

    fun getCardView(): V {
        val i = textIndex + 55
        cardIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // Returns the same view instance that was given to the constructor.
        return boundView
    }

    override fun onClick(v: View) {
        textIndex = (cardIndex + 115) % 128
        val dto = clickListener
        // While clickListener is null, clicks are dropped without any further work.
        if (dto != null) {
            val adapterPosition = adapterPosition
            // adapterPosition is negative (RecyclerView.NO_POSITION) while the holder has no valid
            // position, for example during removal or before layout, so those clicks never reach
            // the listener.
            if (adapterPosition >= 0) {
                textIndex = (cardIndex + 51) % 128
                dto.onItemClick(v, adapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    companion object {
        // Counters that decide whether getCardView fails
        private var cardIndex = 0

        private var textIndex = 1
    }

}
