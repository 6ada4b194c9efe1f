/*
 * Dismissible tag: a centered text view with a background and a trailing close icon. Pressing the
 * tag hides it and then reports the dismissal to the listener given through setOnClickListener.
 * When accessibility is active, onTouch dismisses the tag on any press; otherwise only a press on
 * the close icon area does. Dismissal animates alpha and scale to zero over 200 ms unless
 * accessibility is active. show() restores those values, so a dismissed tag can be shown again.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;
import o.ViewAccessibility;
import androidx.core.view.ViewCompat;
import br.com.daldadex.pf.R;

public class TagView extends TypefacedTextView implements View.OnTouchListener {

    /**
     * Kept here instead of being passed to the superclass, so the performClick call in onTouch
     * never invokes it; it fires only from hideAndNotify, after the tag is hidden.
     */
    private OnClickListener clickListener;

    // ************************************************************
    // LIFECYCLE
    // ************************************************************

    public TagView(Context context) {
        super(context);
        init();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    // ************************************************************
    // PUBLIC METHODS
    // ************************************************************

    public void dismiss(boolean animated) {
        // The animation runs only when it is requested and accessibility is off. Either way,
        // hideAndNotify runs, either when the animation ends or at once.
        if (!ViewAccessibility.INSTANCE.isAccessibilityActive(getContext()) && animated) {
            ViewCompat.animate(this)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            hideAndNotify();
                        }
                    })
                    .start();

        } else {
            hideAndNotify();
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Resets the zero alpha and scale left by an animated dismiss; without this, a tag shown again
     * would stay invisible.
     */
    public void show() {
        setAlpha(1);
        setScaleX(1);
        setScaleY(1);
        setVisibility(View.VISIBLE);
    }

    // ************************************************************
    // INIT
    // ************************************************************
    private void init() {
        setBackgroundResource(R.drawable.tag_view_background_resource);
        setGravity(Gravity.CENTER);
        setOnTouchListener(this);
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.tag_view_drawable), null);
    }

    // ************************************************************
    // ON TOUCH
    // ************************************************************

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // performClick runs for every touch event that reaches here, including moves and releases,
        // before any hit test.
        v.performClick();

        // With reduced motion, a press anywhere on the tag dismisses it, not only a press on the icon.
        if (ViewAccessibility.INSTANCE.isAccessibilityActive(getContext())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return hideAnimated();
            }
            // In this mode, events other than a press are consumed, so the rest of the gesture
            // does nothing.
            return true;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);

        // A press on the trailing close icon, widened by a margin, dismisses the tag
        int closeIconMargin = 20;
        // Index 2 is the right drawable set in init; init must keep setting it, or this lookup
        // gets null.
        final int closeIconwidth = getCompoundDrawables()[2].getBounds().width();
        final int left = location[0];
        final int width = getWidth();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Uses screen coordinates. For example, with a tag at screen x 100, width 300 and a 40
            // px icon, a press at raw x 340 (100 + 300 - 60) or more dismisses it.
            if (event.getRawX() >= left + width - (closeIconwidth + closeIconMargin)) {
                return hideAnimated();
            }
        }
        // Returning false leaves the event to the view's own onTouchEvent.
        return false;
    }

    private boolean hideAnimated() {
        dismiss(true);
        return true;
    }

    private void hideAndNotify() {
        hide();
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public boolean isTagVisible() {
        return getVisibility() == View.VISIBLE;
    }
}
