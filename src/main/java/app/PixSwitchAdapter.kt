/*
 * Shows each Pix switch item as one SwitchCompat row in a RecyclerView and passes taps on to a
 * listener. onBindViewHolder hands the item at a position to SwitchViewHolder.bind, which picks
 * one of three layouts from the item's summary. A null summary gives plain description text. An
 * empty summary gives a disabled, unchecked switch with a gray bold placeholder line. Any other
 * summary gives the description followed by a bold summary line. Enabled rows report clicks with
 * the switch's new checked state and the adapter's current list, which updateList replaces.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.pix.notification.features.centralpixnotification.PixSwitchItem
import o.ViewListeners

class PixSwitchAdapter(
    private val context: Context,
    private var switchList: ArrayList<PixSwitchItem>,
    private val onItemClickedListener: OnItemClickedListener
) : RecyclerView.Adapter<PixSwitchAdapter.SwitchViewHolder>() {

    /**
     * Has a single method, so a lambda can be passed as the adapter's listener.
     */
    fun interface OnItemClickedListener {
        fun onSwitchClicked(
            SwitchItemDto: PixSwitchItem,
            isChecked: Boolean,
            SwitchItems: ArrayList<PixSwitchItem>
        )
    }

    /**
     * Inner so the binding code can reach the adapter's context, its styling helpers and
     * switchItems.
     */
    inner class SwitchViewHolder(
        view: View,
        private val listener: OnItemClickedListener
    ) : RecyclerView.ViewHolder(view) {
        private val switchView: SwitchCompat

        init {
            switchView = view.findViewById<SwitchCompat>(R.id.pixSwitchItem)
        }

        /**
         * Null and empty summaries are handled differently: null keeps a working switch, while an
         * empty string marks the row as having no data.
         */
        fun bind(item: PixSwitchItem) {
            val summary = item.summary
            if (summary == null) {
                bindSimple(item)
                return
            }
            if (summary.isEmpty()) {
                bindEmpty(item)
                return
            }
            bindWithSummary(item, summary)
        }

        private fun bindEmpty(item: PixSwitchItem) {
            val description = item.description
            // For example, a description "Pix received" and this resource text make two lines, and
            // only the second line is styled gray and bold.
            val emptyLabel = context.resources.getString(R.string.pix_notification_empty_data)
            val text = "$description\n$emptyLabel"
            switchView.text = buildHighlight(text, emptyLabel)
            switchView.trackTintList = buildDisabledTint()
            // The checked state is forced off here whatever item.isChecked holds, and this path
            // sets no click listener.
            switchView.isEnabled = false
            switchView.isChecked = false
        }

        private fun bindWithSummary(item: PixSwitchItem, summary: String) {
            val description = item.description
            val text = "$description\n$summary"
            switchView.text = buildBold(text, summary)
            switchView.isEnabled = true
            switchView.isChecked = item.isChecked
            switchView.trackTintList = buildCheckedTint()
            // The lambda reads switchView.isChecked when the click happens, after CompoundButton
            // has toggled it, so the listener gets the state the user just chose.
            ViewListeners.setOnClickListener(switchView, View.OnClickListener {
                // switchItems() is evaluated at click time, so the listener receives whichever
                // list updateList last set, not the one present at bind time.
                listener.onSwitchClicked(item, switchView.isChecked, switchItems())
            })
        }

        private fun bindSimple(item: PixSwitchItem) {
            val summary = item.description
            switchView.text = summary
            switchView.isEnabled = true
            switchView.isChecked = item.isChecked
            switchView.trackTintList = buildCheckedTint()
            ViewListeners.setOnClickListener(switchView, View.OnClickListener {
                listener.onSwitchClicked(item, switchView.isChecked, switchItems())
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pix_switch, parent, false)
        return SwitchViewHolder(view, onItemClickedListener)
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
        val item = switchList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = switchList.size

    /**
     * Swaps the list reference that getItemCount, onBindViewHolder and the click callbacks read.
     */
    fun updateList(list: ArrayList<PixSwitchItem>) {
        switchList = list
    }

    private fun buildHighlight(textToShow: String, textToHighlight: String): Spannable {
        val spannable = SpannableString(textToShow) as Spannable
        // The span covers the first case-sensitive match of the highlighted text. The bind methods
        // place the summary after a newline that follows the description.
        val start = textToShow.indexOf(textToHighlight, 0, false)
        val end = start + textToHighlight.length
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.instant_payment_gray_969290
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take on the same style.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun buildBold(textToShow: String, textToHighlight: String): Spannable {
        val spannable = SpannableString(textToShow) as Spannable
        val start = textToShow.indexOf(textToHighlight, 0, false)
        val end = start + textToHighlight.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun buildDisabledTint(): ColorStateList {
        // A negated attribute matches when that state is absent, so this single entry applies only
        // while the switch is disabled.
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.instant_payment_gray_D6D0CC
            )
        )
        return ColorStateList(states, colors)
    }

    private fun buildCheckedTint(): ColorStateList {
        // ColorStateList uses the first row that matches, so the order matters: disabled first,
        // then unchecked, and the empty set catches every remaining state, here enabled and
        // checked, which gets the accent color.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.instant_payment_gray_89837F
            ),
            ContextCompat.getColor(
                context,
                R.color.instant_payment_gray_89837F
            ),
            ContextCompat.getColor(
                context,
                // Theme 4 uses the gray accent instead of the orange one
                if (AppTheme.Companion.themeId() ==
                    4
                ) {
                    R.color.instant_payment_gray_876632
                } else {
                    R.color.instant_payment_orange_EC7000
                }
            )
        )
        return ColorStateList(states, colors)
    }

    /**
     * Returns the adapter's own list object, the same one updateList last assigned.
     */
    fun switchItems(): ArrayList<PixSwitchItem> = switchList

    companion object
}
