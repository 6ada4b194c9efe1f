/*
 * Shows a list of FAQ products in a RecyclerView, each row with an icon and a title, and reports a
 * tapped row's product to an optional listener. onCreateViewHolder hands off to createHolder,
 * which builds the item binding and wraps it in a FaqProductHolder. onBindViewHolder hands off to
 * bindItem, which passes the product at that position to the holder's bind. The holder looks up
 * its two views once, when it is built, and resolves the clicked product from the same list when a
 * tap arrives. The companion counters are shared by every adapter instance.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.core.ui.IconTextView
import itau.com.avimessenger.util.Utils

class FaqProductsAdapter(
    private val faqProducts: List<FaqProduct>,
    private val itemClickLoader: FaqProductClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        stateB = (stateA + 29) % 128
        val holder = createHolder(parent, viewType)
        stateA = (stateB + 5) % 128
        return holder
    }

    override fun getItemCount(): Int {
        stateB = (stateA + 21) % 128
        val c = faqProducts.size
        val i = stateB + 11
        stateA = i % 128
        if (i % 2 != 0) {
            return c
        }
        throw ArithmeticException("/ by zero")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from createHolder, which only ever returns a
        // FaqProductHolder.
        val h = holder as FaqProductHolder
        val i = stateA + 81
        stateB = i % 128
        if (i % 2 == 0) {
            bindItem(h, position)
        } else {
            bindItem(h, position)
            throw NullPointerException()
        }
    }

    fun createHolder(parent: ViewGroup, index: Int): FaqProductHolder {
        val view = AjudaFaqProductsItemBinding.create(LayoutInflater.from(parent.context), parent, false)
        val holder = FaqProductHolder(view)
        stateA = (stateB + 79) % 128
        return holder
    }

    fun bindItem(holder: FaqProductHolder, index: Int) {
        stateA = (stateB + 27) % 128
        holder.bind(faqProducts[index])
    }

    inner class FaqProductHolder(private val itemBinding: AjudaFaqProductsItemBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * Both views are nullable because findViewById returns null when the id is not in the
         * row's layout, and bind then skips that view through the safe calls.
         */
        private val iconTv: IconTextView?
        private val textTv: TextView?

        init {
            val root = itemBinding.root
            iconTv = root.findViewById(R.id.ajuda_faq_products_item_icon_product)
            textTv = root.findViewById(R.id.ajuda_faq_products_item_text)
        }

        fun bind(faqProduct: FaqProduct) {
            val root = itemBinding.root
            // Along with the content description set below, this makes accessibility services
            // announce the row as a button labelled with the product title.
            AccessibilityHelper.setClassName(root, Button::class.java.getName())
            // When the product has no icon, null goes to setText and Utils.iconItau is not called.
            iconTv?.setText(faqProduct.icon?.let { Utils.iconItau(it) })
            textTv?.setText(faqProduct.title)
            root.setContentDescription(faqProduct.title)
            // The holder is its own click listener, and it is attached again on each bind of a
            // recycled row.
            ViewListeners.setOnClickListener(itemBinding.root, this)
        }

        override fun onClick(v: View?) {
            val l = itemClickLoader
            if (l != null) {
                // adapterPosition is read at tap time rather than stored at bind time, so the
                // product matches the row's current place in the list.
                l.onFaqProductClick(faqProducts[adapterPosition])
            }
        }
    }

    private companion object {
        // Obfuscation counters updated throughout the class.
        private var stateA = 1
        private var stateB = 0
    }
}
