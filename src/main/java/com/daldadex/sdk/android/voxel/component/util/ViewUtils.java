package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * View helpers of the components: visibility by text, text appearance, margins, keyboard and
 * positions in the window.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the view when it has text, and removes it from the layout when it has none.
     */
    public static void displayWhenHasText(TextView view) {
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
    }

    public static void setTextAppearance(TextView view, int resId) {
        TextViewCompat.setTextAppearance(view, resId);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The view's bounds in the coordinates of its window.
     */
    public static RectF calculateRectInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF(location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    /**
     * Looks for the view with the given id in the parents of the view, nearest first; null when
     * none of them holds it.
     */
    public static View findViewFromParent(View view, int id) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View found = ((View) parent).findViewById(id);
            if (found != null) {
                return found;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
