/*
 * Supplies a ViewPager with views held in an in-memory list rather than inflating them, giving
 * each its position as a tag plus a themed background each time it is attached. The list is capped
 * at two pages: adding a page when two exist keeps the first and swaps out the second. resetPages
 * and replacePage both call first(), so they throw NoSuchElementException on an empty list.
 */
package o

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import ui.TextStyleHelper

class BalanceCardPagerAdapter : PagerAdapter() {

    private val pages: MutableList<View> = ArrayList()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position]
        // Stores the index on the view, so code holding only the view can tell which page it is.
        view.tag = position
        // The cast throws ClassCastException if the drawable resource is not a GradientDrawable.
        view.background = ContextCompat.getDrawable(container.context, R.drawable.background_balance_custom_view) as GradientDrawable
        TextStyleHelper.tintBackground(container.context, view, R.attr.background_custom_header_card)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    // POSITION_NONE: pages are always recreated
    override fun getItemPosition(obj: Any): Int {
        return -2
    }

    fun addPage(view: View) {
        // Example: with pages [A, B], adding C goes through replacePage, which leaves [A] and then
        // appends C to give [A, C].
        if (pages.size == 2) {
            replacePage(view)
        } else {
            insertPage(view, pages.size)
        }
    }

    private fun insertPage(view: View, index: Int) {
        pages.add(index, view)
    }

    fun replacePage(newView: View) {
        val first = pages.first()
        pages.clear()
        pages.add(first)
        // The list now holds exactly one page, so this recursive call always takes the insert
        // branch and does not loop.
        addPage(newView)
    }

    fun resetPages() {
        val first = pages.first()
        pages.clear()
        pages.add(first)
    }

    fun getViews(): List<View> {
        // Hands out the live mutable list itself, so callers see later changes.
        return pages
    }
}
