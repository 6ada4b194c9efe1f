/*
 * RecyclerView that lays out items in a vertical grid of seven columns. When built from XML, it
 * reads divider and font attributes and applies them once. If dc_hasDividers is set, it adds grid,
 * horizontal and edge divider decorations sized to those seven columns. The start and end dates
 * and the typeface are only stored by the setters shown here.
 */
package br.com.daldadex.ui.datepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import common.EdgeDividerDecoration;
import common.GridDividerDecoration;
import common.HorizontalDividerDecoration;
import common.R;
import androidx.core.content.ContextCompat;

@SuppressWarnings("SpellCheckingInspection")
public class DayCollectionView extends RecyclerView {

    private Drawable dividerHorizontal;
    private Drawable dividerVertical;

    private boolean hasDividers;

    private Calendar startDate;
    private Calendar endDate;

    private String dayFontPath;
    private Typeface typeface;

    public DayCollectionView(Context context) {
        // The one-argument constructor sets only the grid layout manager; no attributes, dividers
        // or fixed size are applied.
        super(context);
        if (!this.isInEditMode()) {
            setLayoutManager(createLayoutManager());
        }
    }

    public DayCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            setLayoutManager(createLayoutManager());
            // setHasFixedSize tells RecyclerView that adapter content changes do not change this
            // view's own size.
            setHasFixedSize(true);

            readAttributes(context, attrs);
            applyAttributes();
        }
    }

    // get attributes

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DayCollectionView);

        this.hasDividers = a.getBoolean(R.styleable.DayCollectionView_dc_hasDividers, false);

        // A missing dc_dividerHorizontal or dc_dividerVertical attribute falls back to the
        // divider_horizontal or divider_vertical drawable.
        if (a.hasValue(R.styleable.DayCollectionView_dc_dividerHorizontal)) {
            this.dividerHorizontal = a.getDrawable(R.styleable.DayCollectionView_dc_dividerHorizontal);
        } else {
            this.dividerHorizontal = ContextCompat.getDrawable(context, R.drawable.divider_horizontal);
        }

        if (a.hasValue(R.styleable.DayCollectionView_dc_dividerVertical)) {
            this.dividerVertical = a.getDrawable(R.styleable.DayCollectionView_dc_dividerVertical);
        } else {
            this.dividerVertical = ContextCompat.getDrawable(context, R.drawable.divider_vertical);
        }

        this.dayFontPath = a.getString(R.styleable.DayCollectionView_dc_dayFontPath);

        a.recycle();
    }

    // init

    private void applyAttributes() {
        if (hasDividers) {
            // All three decorations are given 7, matching the grid's span count.
            addItemDecoration(new GridDividerDecoration(this.dividerHorizontal, this.dividerVertical, 7));
            addItemDecoration(new HorizontalDividerDecoration(this.dividerHorizontal, 7));
            addItemDecoration(new EdgeDividerDecoration(this.dividerHorizontal, 7));
        }

        if (dayFontPath != null) {
            // Typeface.createFromAsset throws at runtime if the path names no font asset, which
            // would fail inflation.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), this.dayFontPath));
        }
    }

    // setters

    public void setStartDate(Calendar startDate) {
        // setStartDate and setEndDate store the caller's Calendar objects directly, so later
        // changes made by the caller are seen here.
        this.startDate = startDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    // layout manager

    private RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false);
    }

    public void setDayFontPath(String dayFontPath) {
        this.dayFontPath = dayFontPath;
        // Loads the font straight away and keeps it through setTypeface.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), this.dayFontPath));
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

}
