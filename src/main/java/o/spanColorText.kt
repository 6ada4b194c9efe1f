/*
 * Adapts a list of TrackExtensionKt values into RecyclerView cards. onCreateViewHolder inflates
 * the card layout through createCardHolder. onBindViewHolder then wraps the row's view and calls
 * CardHolder.bind with the item, its position and the adapter's context. submitList passes the
 * list to ListAdapter for diffing and also keeps it in items, which is the list binding reads.
 * context must be assigned before the first row is bound.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class spanColorText(): ListAdapter<TrackExtensionKt, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * This is lateinit and is passed to every bind, so binding before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Holds the last list given to submitList. It stays null until then, and while it is null
     * onBindViewHolder binds nothing.
     */
    private var items: List<TrackExtensionKt>? = null


    companion object {
        // Bookkeeping counters: "counter" always stays even and "index" odd,
        // so the parity-guarded branches below are never taken.
        private var counter: Int = 0
        private var index: Int = 1
    }

    /**
     * Resolves its three child views through onClosed.CardSelected delegates, keyed by resource
     * ids in layout_span_color_text.
     */
    class CardHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView by onClosed.CardSelected(this, R.id.span_color_text_item_2)

        private val buttonIcon: ButtonIconView by onClosed.CardSelected(this, R.id.span_color_text_item)

        private val iconView: ImageView by onClosed.CardSelected(this, R.id.span_color_text_item_3)


        /**
         * Writes GradientCard1() into the title and Data() into the button; index is the adapter
         * position, not an item field.
         */
        fun bind(item: TrackExtensionKt, index: Int, context: Context) {
            val step = holderIndex + 41
            holderCounter = step % 128
            step % 2
            titleView.text = item.GradientCard1()
            buttonIcon.setText(item.Data())

            // Only the row at position 4 has its icon visibility changed here. Other rows keep
            // whatever the layout or a reused view last set.
            if (index == 4) {
                val next = holderCounter + 47
                holderIndex = next % 128
                if (next % 2 != 0) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = 121
                }
            }

            // The custom font is applied only when the flag is true; nothing here restores the
            // default typeface for rows whose flag is false.
            if (item.GradientDnsDTO()) {
                val next = holderIndex + 51
                holderCounter = next % 128
                next % 2
                titleView.typeface = ResourcesCompat.getFont(context, R.font.span_color_text_typeface)
                val last = holderIndex + 1
                holderCounter = last % 128
                last % 2
            }
        }

        companion object {
            private var holderCounter: Int = 0
            private var holderIndex: Int = 1

            init {
                val step = holderIndex + 11
                holderCounter = step % 128
                step % 2
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val step = counter + 95
        index = step % 128
        val cardHolder: CardHolder = createCardHolder(parent, viewType)
        if (step % 2 == 0) {
            31 / 0
        }
        val next = index + 121
        counter = next % 128
        next % 2
        return cardHolder
    }

    override fun submitList(list: List<TrackExtensionKt>?) {
        val step = index + 105
        counter = step % 128
        step % 2

        super.submitList(list)
        // Holds the new list at once, even while ListAdapter's diff against the previous list may
        // still be pending.
        items = list
        val next = counter + 27
        index = next % 128
        if (next % 2 == 0) {
            66 / 0
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned row itself. parent is still
     * passed so the layout params resolve against it.
     */
    fun createCardHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_span_color_text, parent, false)
        val cardHolder: CardHolder = CardHolder(inflate)
        val next = counter + 71
        index = next % 128
        if (next % 2 == 0) {
            88 / 0
        }
        return cardHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView: View = holder.itemView
        // Wraps the row's view in a new CardHolder instead of casting holder, so bind does not
        // depend on the holder's type.
        val cardHolder: CardHolder = CardHolder(itemView)
        // With items non-null, a position past its end throws from get rather than being skipped.
        items?.get(position)?.let {
            cardHolder.bind(it, position, context)
        }
        val next = counter + 57
        index = next % 128
        next % 2
    }

    class ItemCallback(): DiffUtil.ItemCallback<TrackExtensionKt>() {

        override fun areItemsTheSame(oldItem: TrackExtensionKt, newItem: TrackExtensionKt): Boolean {
            val step = diffCounter + 41
            diffIndex = step % 128
            step % 2
            // Identity is plain equals, so two distinct but equal items count as the same row.
            val same: Boolean = oldItem == newItem
            val next = diffIndex + 75
            diffCounter = next % 128
            if (next % 2 != 0) {
                val array: Array<Any>? = null
                array!!.size
            }
            return same
        }

        override fun areContentsTheSame(oldItem: TrackExtensionKt, newItem: TrackExtensionKt): Boolean {
            val step = diffIndex + 25
            diffCounter = step % 128
            step % 2
            val next = diffIndex + 87
            diffCounter = next % 128
            next % 2
            // Every pair judged the same row is also reported as unchanged, so DiffUtil issues no
            // change updates for those rows.
            return true
        }

        companion object {
            private var diffCounter: Int = 0
            private var diffIndex: Int = 1
        }

    }

}
