/*
 * Wraps a single inner scrolling container that is chosen once, in the constructor, and never
 * replaced. All five addView overloads pass children to that container, so children declared in
 * XML end up inside the scroller. scrollTo is also passed on, as a smooth scroll.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import support.AccessibilityUtils;
import shared.R;

/**
 * Um ScrollView quando a acessibilidade está ativa (fora do modo de edição),
 * ou uma NestedScrollView caso contrário.
 */
public class AccessibilityScrollView extends FrameLayout {

    /**
     * Set in the constructor before any child can be added, and non-null from then on. The addView
     * overrides depend on this.
     */
    private ViewGroup content;

    public AccessibilityScrollView(final Context context) {
        this(context, null);
    }

    public AccessibilityScrollView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccessibilityScrollView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccessibilityScrollView, defStyle, 0);
        boolean fillViewport = false;
        if (typedArray != null) {
            // One fillViewport value, false by default, is applied to whichever container is
            // chosen below.
            fillViewport = typedArray.getBoolean(R.styleable.AccessibilityScrollView_fillViewport, false);
        }

        if (!isInEditMode() && AccessibilityUtils.INSTANCE.isAccessibilityEnabled(context)) {
            content = new ScrollView(context);
            ((ScrollView) content).setFillViewport(fillViewport);
        } else {
            content = new NestedScrollView(context);
            ((NestedScrollView) content).setFillViewport(fillViewport);
        }

        if (typedArray != null) {
            // fillViewport has already been copied into a local, so the TypedArray can be recycled
            // before it is used.
            typedArray.recycle();
        }

        // super.addView is used because the overridden addView would try to add content into
        // itself. The layout params come from this view's own XML attributes, so the scroller
        // takes its layout_width and layout_height.
        super.addView(content, -1, generateLayoutParams(attrs));
    }

    @Override
    public void scrollTo(int scrollX, int scrollY) {
        if (content instanceof ScrollView) {
            ((ScrollView) content).smoothScrollTo(scrollX, scrollY);
        } else if (content instanceof NestedScrollView) {
            ((NestedScrollView) content).smoothScrollTo(scrollX, scrollY);
        }
    }

    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    @Override
    public void addView(View child, int width, int height) {
        content.addView(child, width, height);
    }
}
