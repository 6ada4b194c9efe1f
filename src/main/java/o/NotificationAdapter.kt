/*
 * Shows notification items in a RecyclerView, with one row layout per holder filled from an
 * in-memory list. Items are appended through addItems, and markNew and setSubtitle replace single
 * items in place. Each replacement copies the item with new flags and redraws only that row. Every
 * bind routes the row's click and accessibility-focus events to the one onItemAction callback,
 * whose Boolean is true for a click and false for a focus. The item's kind decides whether the
 * new-notification markers show.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

class NotificationAdapter(
    private val context: Context,
    private val onItemAction: (NotificationItem, Int, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing store for all rows; only the methods below change it, and each change is followed by
     * a notify call so the RecyclerView redraws.
     */
    private val items = mutableListOf<NotificationItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.imnotificationui_notification_item, parent, false)
        return NotificationViewHolder(v, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder and
        // there is a single view type.
        val vh = holder as NotificationViewHolder
        // The holder passes itself as selected, so the visibility changes in bind apply to this
        // same row.
        vh.bind(vh, items[position], position, onItemAction)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(items: List<NotificationItem>) {
        this.items.addAll(items)
        // Appends rather than replaces, so repeated calls grow the list; the whole list is redrawn
        // because the new positions are not reported one by one.
        notifyDataSetChanged()
    }

    fun markNew(position: Int) {
        if (items.isNotEmpty()) {
            // copy keeps every other field, so the item at 3 becomes the same item with isNew true
            // and only row 3 rebinds. An empty list makes this a no-op; otherwise position must
            // index an existing item.
            items[position] = items[position].copy(isNew = true)
            notifyItemChanged(position)
        }
    }

    fun setSubtitle(position: Int, subtitle: String = "") {
        if (items.isNotEmpty()) {
            // The default empty subtitle clears it, and isNew is reset to false, undoing markNew
            // for that row.
            items[position] = items[position].copy(subtitle = subtitle, isNew = false)
            notifyItemChanged(position)
        }
    }

    fun currentItems(): List<NotificationItem> {
        // Returns the backing list itself, typed as read-only, so later adapter changes show
        // through it.
        return items
    }

    companion object

    class NotificationViewHolder(
        view: View,
        private val context: Context,
    ) : RecyclerView.ViewHolder(view) {

        private val dateView: AppCompatTextView = view.findViewById(R.id.notification_line_date)
        private val messageView: AppCompatTextView = view.findViewById(R.id.notification_line_message)
        private val titleView: AppCompatTextView = view.findViewById(R.id.notification_line_title)
        private val newDotBlue: AppCompatTextView = view.findViewById(R.id.new_notification_blue_dot)
        private val newDot: AppCompatTextView = view.findViewById(R.id.new_notification_dot)
        private val newLabel: AppCompatTextView = view.findViewById(R.id.new_notification_string)
        private val loadingView: LottieAnimationView =
            view.findViewById(R.id.imnotificationui_notification_item_loading)

        private fun formatText(text: String): String {
            return TextFormatter.format(text, false)
        }

        fun bind(
            selected: NotificationViewHolder,
            state: NotificationItem,
            position: Int,
            onItemAction: (NotificationItem, Int, Boolean) -> Unit,
        ) {
            messageView.text = state.message
            titleView.text = state.title
            // Rows are recycled, so both branches set the loading view's visibility; otherwise a
            // reused row would keep the previous item's state.
            if (state.isNew) {
                loadingView.visibility = View.VISIBLE
                loadingView.GradientDnsDTO()
            } else {
                loadingView.visibility = View.INVISIBLE
            }
            state.attachment?.label?.let { dateView.text = formatText(it) }
            titleView.contentDescription = state.title
            AccessibilityChecks.apply(titleView, isHeading = true)
            val url = state.attachment?.url
            val hasLink = !url.isNullOrEmpty() && !isValid(url)
            // A fresh delegate per bind captures this item's state, position and hasLink,
            // replacing the delegate left by the row's previous item.
            itemView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isEnabled = host.isEnabled
                    info.isLongClickable = false
                    // The row is described as a button when it has a link or the check reports
                    // disabled; otherwise the row is also made non-clickable.
                    if (hasLink || !AccessibilityChecks.isEnabled(context)) {
                        info.className = "android.widget.Button"
                    } else {
                        itemView.isClickable = false
                        info.className = "org.w3c.dom.Text"
                    }
                }

                override fun performAccessibilityAction(
                    host: View?,
                    action: Int,
                    args: Bundle?,
                ): Boolean {
                    // Gaining accessibility focus is reported as a non-click action
                    if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        onItemAction.invoke(state, position, false)
                    }
                    // The default handling still runs after the callback, so focus moves as usual.
                    return super.performAccessibilityAction(host, action, args)
                }
            })
            // The position passed is the one captured at bind time.
            itemView.setOnClick {
                onItemAction.invoke(state, position, true)
            }
            // Only kind "ENV" shows the markers; for other kinds the blue dot stays INVISIBLE and
            // keeps its space, while the dot and label are GONE.
            when (state.kind) {
                "ENV" -> {
                    selected.newDotBlue.visibility = View.VISIBLE
                    selected.newDot.visibility = View.VISIBLE
                    selected.newLabel.visibility = View.VISIBLE
                    selected.titleView.visibility = View.VISIBLE
                }

                else -> {
                    selected.newDotBlue.visibility = View.INVISIBLE
                    selected.newDot.visibility = View.GONE
                    selected.newLabel.visibility = View.GONE
                }
            }
        }
    }
}
