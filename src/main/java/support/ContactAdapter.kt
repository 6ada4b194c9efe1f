/*
 * Shows a list of contact groups in which tapping a row opens its nested list of sub-items and
 * collapses every other row, so at most one row, tracked by title, is open at a time. Each bind
 * records the row's sub-list container and arrow in shared lists, which toggle uses to reset every
 * recorded row. A tap first sends an analytics event through the hosting activity, then toggles.
 * Opening builds a child adapter for the sub-items, and both opening and closing update the
 * title's content description and announce the new state for accessibility.
 */
package support

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import br.com.daldadex.feature.business.pf.offline.help.app.phones.view.PhoneActivity
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils

class ContactAdapter(
    private val items: List<ContactItem>,
    private val analytics: AnalyticsModel,
    private var context: Context
) :
    RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    /**
     * Holds the container and arrow of every row bound so far; each bind appends to these lists,
     * and toggle walks them to collapse all rows.
     */
    private val subViews: MutableList<ConstraintLayout> = mutableListOf()
    private val arrowViews: MutableList<AppCompatTextView> = mutableListOf()
    /**
     * Title of the row that is open, or empty when no row is open; toggle compares it with the
     * tapped item's title to choose between closing and opening.
     */
    private var expandedId: String = ""

    class ContactViewHolder(
        itemView: View,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(itemView) {

        lateinit var recyclerView: RecyclerView
        lateinit var tvTitle: AppCompatTextView
        lateinit var icArrow: AppCompatTextView
        lateinit var mainView: ConstraintLayout
        lateinit var recyclerSubView: ConstraintLayout
        lateinit var recyclerViewHeader: AppCompatTextView
        lateinit var recyclerViewFooter: AppCompatTextView

        /**
         * Finds each child view by id and sets the arrow's typeface from the app assets. It must
         * run before any lateinit field is read, which is why bindItem calls it first.
         */
        fun bindViews() {
            recyclerView = itemView.findViewById(R.id.module_offline_help_contact_recycler_view)
            tvTitle = itemView.findViewById(R.id.module_offline_help_contact_item_title)
            mainView = itemView.findViewById(R.id.module_offline_help_contact_main_view)
            recyclerViewHeader = itemView.findViewById(R.id.module_offline_help_contact_recycler_view_header)
            recyclerViewFooter = itemView.findViewById(R.id.module_offline_help_contact_recycler_view_footer)
            recyclerSubView = itemView.findViewById(R.id.module_offline_help_contact_sub_list_view)
            icArrow = itemView.findViewById(R.id.module_offline_help_contact_item_icon)
            icArrow.typeface = TypefaceUtils.loadItauFont(context.assets)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact, parent, false)
        // Passes the adapter's context rather than the parent's, so the holder loads its font from
        // that context's assets.
        return ContactViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {

        bindItem(holder, position)
    }

    private fun bindItem(data: ContactViewHolder, position: Int) {
        data.bindViews()

        val item = items[position]

        data.tvTitle.text = item.title
        AccessibilityHelper.setup(data.mainView)

        data.tvTitle.contentDescription =
                item.title + decryptString(intArrayOf(), 2 - KeyEvent.normalizeMetaState(0)).intern() +
                        context.getString(R.string.accessibility_close)

        // Tracking runs before toggle, so the event is sent for taps that open a row and for taps
        // that close one.
        data.mainView.setClickListener {
            trackAndOpen(item.title)

            toggle(data, item)
        }
        subViews.add(data.recyclerSubView)
        arrowViews.add(data.icArrow)
    }

    /**
     * Collapses every recorded row and points all arrows down, then either leaves the tapped row
     * closed, if it was the open one, or opens it with its header, footer and sub-items.
     */
    private fun toggle(data: ContactViewHolder, item: ContactItem) {
        for (view in subViews) {
            view.visibility = View.GONE
        }

        for (arrowView in arrowViews) {
            arrowView.text = context.getString(R.string.ic_arrow_down)
        }

        // Tapping the open row closes it and clears expandedId, while tapping any other row opens
        // it and replaces expandedId. For example, tapping A then B leaves only B open, and
        // tapping A twice leaves no row open.
        if (expandedId == item.title) {
            expandedId = ""

            data.recyclerSubView.visibility = View.GONE
            data.icArrow.text = context.getString(R.string.ic_arrow_down)
            data.tvTitle.contentDescription =
                    item.title + decryptString(intArrayOf(), 2 - Drawable.resolveOpacity(0, 0)).intern() +
                            context.getString(R.string.accessibility_close)
            AccessibilityHelper.announce(
                context,
                data.mainView,
                item.title + decryptString(intArrayOf(), 1 - MotionEvent.axisFromString("")).intern() +
                        context.getString(R.string.accessibility_close)
            )
        } else {
            data.recyclerSubView.visibility = View.VISIBLE
            data.icArrow.text = context.getString(R.string.ic_arrow_up)
            data.recyclerViewHeader.text = item.header
            data.recyclerViewFooter.text = item.footer
            // A new child adapter and layout manager are attached each time the row opens.
            bindSubItems(data, item.subItems)
            expandedId = item.title
            data.tvTitle.contentDescription =
                    item.title + decryptString(intArrayOf(), 2 - TextUtils.indexOf("", "", 0, 0)).intern() +
                            context.getString(R.string.accessibility_open)
            AccessibilityHelper.announce(
                context,
                data.mainView,
                item.title + decryptString(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 2).intern() +
                        context.getString(R.string.accessibility_open)
            )
        }
    }

    private fun bindSubItems(data: ContactViewHolder, list: List<ContactSubItem>) {
        val adapter = ContactSubItemAdapter(list, analytics, context)

        data.recyclerView.layoutManager = LinearLayoutManager(context)

        data.recyclerView.adapter = adapter
    }

    /**
     * Builds the label from the analytics label prefix, a colon and the normalized title. It sends
     * the label with the category, page, section, action and environment entries, each stored
     * under the key named in the analytics model.
     */
    private fun trackAndOpen(element: String) {
        val schemeTrack =
            analytics.labelPrefix + ":" + TextNormalizer.normalize(
                element
            )

        val extraBundle = Bundle()
        extraBundle.putString(analytics.categoryKey, analytics.category)
        extraBundle.putString(analytics.pageKey, analytics.page)
        extraBundle.putString(analytics.sectionKey, analytics.section)
        extraBundle.putString(analytics.actionKey, analytics.action)
        extraBundle.putString(analytics.environmentKey, analytics.environment)
        extraBundle.putString(analytics.labelKey, schemeTrack)

        // The cast requires the adapter's context to be a PhoneActivity; any other context throws
        // a ClassCastException here.
        AnalyticsTracker.trackEvent(
            context as PhoneActivity,
            analytics.action,
            extraBundle
        )
    }

    companion object {
        // Key for the obfuscated string literals.
        private val KEY = intArrayOf()

        // Rebuilds an obfuscated string literal of the given length.
        private fun decryptString(data: IntArray, length: Int): String {
            // Reads the input two ints at a time and splits each into its high and low 16 bits to
            // form a four-char block. It processes the block with the key copy, writes the four
            // chars at index 2*i, and cuts the result to the requested length.
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // Each call works on its own copy of KEY, so process gets this copy and never the
            // shared array.
            val key = KEY.copyOf()
            var i = 0
            while (i < data.size) {
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val j = i shl 1
                chars[j] = block[0]
                chars[j + 1] = block[1]
                chars[j + 2] = block[2]
                chars[j + 3] = block[3]
                i += 2
            }
            return String(chars, 0, length)
        }
    }
}
