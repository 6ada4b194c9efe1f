/*
 * Gives a ViewPager one page per layout resource ID in the list, inflating each page on demand and
 * removing it when the pager discards it; the inflated view serves as its own page key.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class LayoutPagerAdapter(private val layoutIds: ArrayList<Int>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layoutId = layoutIds[position]
        // Inflating without attaching lets the addView below attach the page once and returns the
        // view itself, which the pager then uses as the page key.
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val result = (view == obj)
        return result
    }

    override fun getCount(): Int {
        val size = layoutIds.size
        return size
    }
}
