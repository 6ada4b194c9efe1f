/*
 * Shows a two-label, two-value row for a selection dialog. The constructor inflates the layout and
 * caches its four TextViews, and bind or bindItem copies the matching strings from a
 * DialogItemData into them through the four setters.
 */
package com.daldadex.sdk.android.voxel.component.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ClickableViewHolder;
import support.DialogItemData;
import support.R;

public final class ItauSelectionDialogItem extends RelativeLayout implements ClickableViewHolder.Binder {

    /**
     * Cached once after inflation. The layout must provide all four ids, or the setters will throw
     * NullPointerException.
     */
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView firstValue;
    private final TextView secondValue;

    public ItauSelectionDialogItem(Context context) {
        this(context, null);
    }

    public ItauSelectionDialogItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauSelectionDialogItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Itau_SelectionDialog_Item);
    }

    public ItauSelectionDialogItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.itau_selection_dialog_item, this);

        firstLabel = (TextView) findViewById(R.id.itau_item_first_label);
        secondLabel = (TextView) findViewById(R.id.itau_item_second_label);
        firstValue = (TextView) findViewById(R.id.itau_item_first_value);
        secondValue = (TextView) findViewById(R.id.itau_item_second_value);

    }

    @Override
    public void bind(Object data) {
        // The cast fails with ClassCastException for any other data type.
        bindItem((DialogItemData) data);
    }

    public void bindItem(DialogItemData data) {

        // Null or empty fields are skipped rather than cleared. A reused view therefore keeps, in
        // that label, whatever text the previous binding put there.
        if (!TextUtils.isEmpty(data.getFirstLabel())) {
            setFirstLabel(data.getFirstLabel());
        }

        if (!TextUtils.isEmpty(data.getSecondLabel())) {
            setSecondLabel(data.getSecondLabel());
        }

        if (!TextUtils.isEmpty(data.getFirstValue())) {
            setFirstValue(data.getFirstValue());
        }

        if (!TextUtils.isEmpty(data.getSecondValue())) {
            setSecondValue(data.getSecondValue());
        }
    }

    public void setFirstLabel(String label){
        firstLabel.setText(label);
    }

    public void setSecondLabel(String label){
        secondLabel.setText(label);
    }

    public void setFirstValue(String label){
        firstValue.setText(label);
    }

    public void setSecondValue(String label){
        secondValue.setText(label);
    }

}
