/*
 * ViewPager whose touch paging can be turned off with setPagingEnabled; while it is off, the pager
 * neither takes touches away from its children nor reports its own touches as consumed.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * custom view pager whose paging by touch can be turned off
 */
open class TouchControlViewPager : ViewPager {
    private var pagingEnabled = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(event : MotionEvent?) : Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    /**
     * The event still reaches ViewPager's own handling; only the returned consumed flag follows
     * pagingEnabled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return pagingEnabled
    }
}
