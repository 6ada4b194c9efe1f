/*
 * Provides a card whose content area collapses by setting its height to 0 and expands by restoring
 * the height it had before. The content layout and card view are bound by the subclass, so every
 * method here needs them set first.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import o.DimensionUtils;

public class StaticCardView extends RelativeLayout {

    protected RelativeLayout contentLayout;
    protected RelativeLayout backgroundLayout;
    protected CardView cardView;
    Context context;
    /**
     * Remembers the content height from before the last collapse, starting at WRAP_CONTENT.
     */
    private int expandedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public StaticCardView(Context context) {
        super(context);
        this.context = context;
    }

    public StaticCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StaticCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    protected void applyCornerRadius() {
        cardView.setRadius(DimensionUtils.dpToPixels(4, getContext()));
    }

    /**
     * Needs contentLayout bound first.
     */
    public void addContent(View view) {
        contentLayout.addView(view);
    }

    /**
     * Only a height other than 0 is saved. For example, WRAP_CONTENT (-2) is stored and the height
     * becomes 0, and a second collapse leaves the stored -2 untouched. The view stays VISIBLE with
     * zero height.
     */
    public void collapse() {
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        if (lp.height != 0) {
            expandedHeight = lp.height;
        }
        lp.height = 0;
        contentLayout.setLayoutParams(lp);
        contentLayout.setVisibility(VISIBLE);
    }

    /**
     * Clears any running animation on the content, then restores the saved height only if the
     * current height is 0, so an already expanded card keeps its height.
     */
    public void expand() {
        contentLayout.clearAnimation();
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        if (lp.height == 0) {
            lp.height = expandedHeight;
            contentLayout.setLayoutParams(lp);
        }
        contentLayout.setVisibility(VISIBLE);
    }

    /**
     * Overloads View.setVisibility(int) rather than overriding it: true expands and false
     * collapses, and the view stays VISIBLE in both cases.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            expand();
        } else {
            collapse();
        }
    }
}
