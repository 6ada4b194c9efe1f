/*
 * Forwards ViewPager page selections to the owner: position 0 goes to onFirstPage, position 1 to
 * onSecondPage, and any other position is ignored; scroll events do nothing.
 */
package o

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class PageSelectionListener internal constructor(
    private val owner: GraphicReleaseDetailItemView_
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val i = 0


        // The pager's child at index 0 is taken whatever the position; the cast throws if that
        // child is missing or isn't a ViewGroup.
        val View = owner.pager.getChildAt(i) as ViewGroup
        if (position == 0) owner.onFirstPage(View, position)
        else if (position == 1) owner.onSecondPage(position, View)


        return
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No-op
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No-op
        return
    }
}
