/*
 * A ViewPager whose swiping is switched off through setEnabled. While it is off, the pager neither
 * handles nor intercepts touches, so no page drag starts.
 */
package br.com.daldadex.pf.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Only the swipe flag changes; the view's own enabled state stays as it was.
        swipeEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled)
            return super.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeEnabled)
            return super.onInterceptTouchEvent(event);
        return false;
    }
}
