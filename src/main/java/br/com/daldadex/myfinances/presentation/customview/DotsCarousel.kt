/*
 * Shows one dot per ViewPager page and draws the selected page's dot larger. setup adds one child
 * per page and registers a listener; on each selection, the listener restyles every dot inactive
 * and then the selected one active, so child index must equal page index.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.pf.R

class DotsCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

  private var dotCount = 0

  fun setup(pager: ViewPager): DotsCarousel {
    // The pager needs an adapter before this call; with none, casting null to Int throws.
    dotCount = pager.adapter?.count as Int
    if (dotCount > 0) {
      for (i in 0 until dotCount) {
        val dot = View(context)

        if (i == 0) styleActive(dot) else styleInactive(dot)

        addView(dot)
      }
    }
    // Each call adds more dots and another listener, so call it once per pager.
    pager.addOnPageChangeListener(pageListener)
    return this
  }

  private val pageListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    // Resetting first clears the previously active dot without tracking which one it was.
    override fun onPageSelected(position: Int) {
      resetDots()
      styleActive(this@DotsCarousel.getChildAt(position))
    }
  }

  private fun resetDots() {
    if (dotCount > 0) {
      for (i in 0 until dotCount) {
        val dot = getChildAt(i)

        styleInactive(dot)
      }
    }
  }

  /**
   * Sizes are in pixels: inactive dots are 15 square and active ones 20, both with a 20-pixel end
   * margin.
   */
  private fun styleInactive(dot: View) {
    dot.layoutParams = LayoutParams(15, 15).apply {
      marginEnd = 20
      gravity = Gravity.CENTER_HORIZONTAL
    }
    dot.background = ContextCompat.getDrawable(dot.context, R.drawable.myfinances_view_carousel_non_active_dot)
  }

  private fun styleActive(dot: View) {
    dot.layoutParams = LayoutParams(20, 20).apply {
      marginEnd = 20
      gravity = Gravity.CENTER_HORIZONTAL
    }
    dot.background = ContextCompat.getDrawable(dot.context, R.drawable.myfinances_view_carousel_active_dot)
  }

  companion object
}
