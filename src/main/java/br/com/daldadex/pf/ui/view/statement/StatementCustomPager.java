/*
 * ViewPager whose swiping can be switched off. While pagerEnabled is false, both touch hooks
 * return false without consulting ViewPager, so drags neither intercept child touches nor turn
 * pages.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class StatementCustomPager extends ViewPager {
    /**
     * Starts true, so the pager behaves like a plain ViewPager until setPagerEnabled(false) is
     * called.
     */
    private boolean pagerEnabled = true;

    public StatementCustomPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // Short-circuit: when disabled, super is never called for the event.
        return this.pagerEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.pagerEnabled && super.onTouchEvent(event);
    }

    public void setPagerEnabled(final boolean pagerEnabled) {
        this.pagerEnabled = pagerEnabled;
    }
}
