/*
 * Wraps ViewPager so paging by touch can be switched off at runtime through setSwipe; while it is
 * off, both touch hooks return false without calling the base class.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context,attrs) {

    private var swipeEnabled = true

    fun setSwipe(newSwipe : Boolean){
        this.swipeEnabled = newSwipe
    }
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if(swipeEnabled){
            super.onTouchEvent(ev)
        }else{
            false
        }
    }

    /**
     * Not intercepting while off lets child views still receive their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if(swipeEnabled){
            super.onInterceptTouchEvent(ev)
        }else{
            false
        }
    }
}
