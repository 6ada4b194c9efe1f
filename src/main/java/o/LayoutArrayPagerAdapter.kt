/*
 * Shows a fixed list of layouts as ViewPager pages, one per resource id. Each page view is also
 * the page's key object.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class LayoutArrayPagerAdapter(private val context: Context, private val layouts: IntArray) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and then added by hand, so the view itself is available
        // to return as the page key.
        return LayoutInflater.from(context).inflate(layouts[position], container, false).also {
            container.addView(it)
        }
    }

    /**
     * Works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = layouts.size

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
