package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of a list when a search finds nothing: a header, then a description followed by
 * the text that was searched.
 */
public final class ItauSearchNotFoundView extends LinearLayout {

    private final TextView headerView;
    private final TextView descriptionView;

    public ItauSearchNotFoundView(Context context) {
        this(context, null);
    }

    public ItauSearchNotFoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauSearchNotFoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        headerView = new TextView(context);
        descriptionView = new TextView(context);
        addView(headerView);
        addView(descriptionView);
    }

    public void setHeader(int headerRes) {
        headerView.setText(headerRes);
    }

    public void setDescription(int descriptionRes, CharSequence searchValue) {
        descriptionView.setText(getContext().getString(descriptionRes) + " " + (searchValue == null ? "" : searchValue));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
