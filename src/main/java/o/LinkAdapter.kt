/*
 * Shows a list of link strings in a RecyclerView, one row per string, and sends taps on a row to a
 * LinkCallback. The RecyclerView calls onCreateViewHolder to inflate each row and onBindViewHolder
 * to fill it, and these pass the work to createHolder and bindLink. setLinks replaces the whole
 * list.
 */
package o

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * links starts empty, so getItemCount returns zero until setLinks is called.
 */
class LinkAdapter(
    private var links: List<String> = emptyList(),
    private val callback: LinkCallback
) : RecyclerView.Adapter<LinkAdapter.LinkViewHolder>() {
    fun bindLink(linkViewHolder: LinkViewHolder, i: Int) {
        val counterA2 = counterA + 41
        counterB = counterA2 % 128
        // Index i comes from the RecyclerView and must lie within links, or the list lookup
        // throws.
        linkViewHolder.bindLink(links[i], callback)
        val counterA3 = counterA + 19
        counterB = counterA3 % 128
    }

    fun createHolder(viewGroup: ViewGroup, i: Int): LinkViewHolder {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to its
        // parent.
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_link, viewGroup, false)
        val holder = LinkViewHolder(inflate)
        val counterA2 = counterA + 85
        counterB = counterA2 % 128
        if (counterA2 % 2 != 0) {
            (null as LinkAdapter?)!!.hashCode()
        }
        return holder
    }

    override fun getItemCount(): Int {
        val i2 = counterB + 29
        counterA = i2 % 128
        val size = links.size
        if (i2 % 2 == 0) {
            15 / 0
        }
        val i5 = counterA + 121
        counterB = i5 % 128
        if (i5 % 2 != 0) {
            (null as LinkAdapter?)!!.hashCode()
        }
        return size
    }

    override fun onBindViewHolder(linkViewHolder: LinkViewHolder, i: Int) {
        val counterA2 = counterA + 53
        counterB = counterA2 % 128
        bindLink(linkViewHolder, i)
        if (counterA2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LinkViewHolder {
        val counterB2 = counterB + 21
        counterA = counterB2 % 128
        val holder = createHolder(viewGroup, i)
        if (counterB2 % 2 == 0) {
            (null as LinkAdapter?)!!.hashCode()
        }
        return holder
    }

    fun setLinks(list: List<String>) {
        val counterB2 = counterB + 75
        counterA = counterB2 % 128
        links = list
        // The list is swapped without diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindLink(link: String, callback: LinkCallback) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_link).text = link
            // The ", link" suffix lets screen readers announce the row as a link.
            itemView.findViewById<AppCompatTextView>(R.id.tv_link).contentDescription = "$link, link"
            // The row's context is cast to Activity, so the list must be inflated with an Activity
            // context or the cast throws.
            TextViewUtils.configure(
                itemView.findViewById<AppCompatTextView>(R.id.tv_link),
                itemView.context as Activity,
                true
            )
            // Each bind makes a new listener holding this row's current link, so a recycled row
            // never reports its old string.
            ViewListeners.setOnClickListener(itemView, LinkClickListener(callback, link))
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
