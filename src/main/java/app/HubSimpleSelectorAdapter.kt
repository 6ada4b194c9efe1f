/*
 * Shows a list of strings as rows and passes the tapped row's string to the callback.
 * onCreateViewHolder and onBindViewHolder delegate to inflateViewHolder and bind, and each holder
 * sets the text, click handler and accessibility together in setText.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import common.bindView
import common.onClick
import support.AccessibilityHelper

class HubSimpleSelectorAdapter(
    private val items: List<String>,
    private val callback: (String) -> Unit
) : RecyclerView.Adapter<HubSimpleSelectorAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = inflateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = bind(holder, position)

    override fun getItemCount(): Int = items.size

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hub_simple_selector_adapter, parent, false)
        return ItemHolder(view)
    }

    fun bind(holder: ItemHolder, position: Int) {
        holder.setText(items[position])
    }

    /**
     * Declared inner so setText can reach the adapter's callback.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: LinearLayout by bindView(R.id.hub_simple_adapter_container)
        private val txtItem: TextView by bindView(R.id.hub_simple_adapter_text)

        fun setText(text: String) {
            txtItem.text = text
            // Setting the handler on every bind, with this text captured, ties a recycled row to
            // the item it now shows.
            container.onClick { callback(text) }
            setupAccessibility(text)
        }

        // Reads the item text and announces the row as a button to accessibility services.
        private fun setupAccessibility(text: String) {
            container.contentDescription = text
            AccessibilityHelper.setClassName(container, Button::class.java.name)
        }
    }
}
