/*
 * An edit text that keeps an AutofitHelper in step with its text size and line limits, and can add
 * a maximum-length filter. Every constructor funnels into init, which applies a typeface attribute
 * when attributes are given outside the layout editor, hides the underline and creates the helper.
 * The setTextSize, setLines and setMaxLines overrides let the base class apply each change first,
 * then forward it to that helper.
 */
package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.AutofitHelper;
import o.TypefaceHelper;

public class AutoFitEditText extends MaterialEditText implements AutofitHelper.OnTextSizeChangedListener {
    protected AutofitHelper autoFitHelper;

    public AutoFitEditText(Context context) {
        super(context);
        init(null);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (!isInEditMode() && attrs != null) {
            TypefaceHelper.applyTypefaceAttribute(attrs, this);
        }
        setHideUnderline(true);
        autoFitHelper = AutofitHelper.create((TextView) this).addListener(this);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // autoFitHelper is only assigned in init, after the superclass constructor has returned,
        // so any call made before then applies to the view alone and skips the forwarding.
        if (autoFitHelper != null) {
            autoFitHelper.setTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (autoFitHelper != null) {
            autoFitHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (autoFitHelper != null) {
            autoFitHelper.setMaxLines(maxLines);
        }
    }

    /**
     * Left empty: size changes reported by the helper need no action here.
     */
    @Override
    public void onTextSizeChanged(float textSize, float oldTextSize) {
    }

    public void setSizeLimit(int size) {
        // A zero or negative size leaves the filters unchanged.
        if (size > 0) {
            List<InputFilter> filters = new ArrayList<>();
            InputFilter[] myFilters = getFilters();
            if (myFilters != null) {
                filters.addAll(Arrays.asList(myFilters));
            }
            // childFilters is sized before the length filter is added, so it is one slot short and
            // toArray allocates a new array of the full size. For example, two existing filters
            // give a 2-slot array and a 3-element result. Each call appends another LengthFilter
            // rather than replacing one, so after two calls both limits apply.
            InputFilter[] childFilters = new InputFilter[filters.size()];
            filters.add(new InputFilter.LengthFilter(size));
            setFilters(filters.toArray(childFilters));
        }
    }
}
