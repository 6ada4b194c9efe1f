/*
 * A LinearLayout whose decision to intercept touches is made by a supplied listener.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchInterceptionLinearLayout extends LinearLayout {

    private OnInterceptTouchListener interceptListener;

    public TouchInterceptionLinearLayout(Context context) {
        super(context);
    }

    public TouchInterceptionLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // super runs for its side effects only; its result is ignored.
        super.onInterceptTouchEvent(ev);
        // A listener must be set before the first touch arrives, since it is called with no null
        // check. Returning true takes the gesture from the children, which then get a cancel
        // event.
        return interceptListener.onInterceptTouch(ev);
    }

    public void setCustomOnInterceptTouchEventListener(OnInterceptTouchListener listener) {
        interceptListener = listener;
    }

    public interface OnInterceptTouchListener {
        boolean onInterceptTouch(MotionEvent event);
    }
}
