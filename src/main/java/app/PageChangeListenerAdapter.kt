/*
 * Adapts two lambdas into a ViewPager.OnPageChangeListener. Scroll callbacks go to the scrolled
 * lambda with all three arguments, page selection goes to the selected lambda, and scroll state
 * changes are dropped.
 */
package app

import androidx.viewpager.widget.ViewPager

/**
 * A wrapper for the onPageScrolled and onPageSelected of a [ViewPager.OnPageChangeListener]
 */
class PageChangeListenerAdapter(pageSelected: (Int) -> Unit, pageScrolled: (Int, Float, Int) -> Unit) : ViewPager.OnPageChangeListener {


    private val onSelected: (Int) -> Unit = pageSelected
    private val onScrolled: (Int, Float, Int) -> Unit = pageScrolled
    override fun onPageScrolled(posit: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onScrolled.invoke(posit, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        onSelected.invoke(position)
    }
}
