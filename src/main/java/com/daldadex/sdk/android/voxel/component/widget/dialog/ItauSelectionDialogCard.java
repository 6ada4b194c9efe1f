/*
 * Builds a card of stacked text lines from a DialogCardData. bind casts its argument and hands it
 * to setItems, which clears the inflated LinearLayout and adds one TextView per item, styled by
 * the item's color, size and bold flag. It stops after maxItems lines. The layout is inflated into
 * this view in the constructor, so setItems can look the container up on every call.
 */
package com.daldadex.sdk.android.voxel.component.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import o.ClickableViewHolder;
import support.DialogCardData;
import support.DialogCardItem;
import support.R;

public final class ItauSelectionDialogCard extends RelativeLayout implements ClickableViewHolder.Binder {

    /**
     * Looked up again on each setItems call rather than in the constructor, and null until the
     * first call.
     */
    LinearLayout itemsLayout;

    /**
     * Upper bound on lines per card. Nothing shown here changes it, so at most 10 items are
     * rendered and any later ones are dropped.
     */
    private int maxItems = 10;

    public ItauSelectionDialogCard(Context context) {
        this(context, null);
    }

    public ItauSelectionDialogCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauSelectionDialogCard(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Itau_SelectionDialog_Item);
    }

    public ItauSelectionDialogCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.itau_selection_dialog_card, this);
    }

    @Override
    public void bind(Object data) {
        // Throws ClassCastException if the holder passes anything other than DialogCardData.
        setItems((DialogCardData) data);
    }

    /**
     * Any children the container already holds are removed before the new item views are
     * added.
     */
    public void setItems(DialogCardData data) {
        // One params object is shared by every TextView created below: full width, with height
        // wrapped to the text.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        itemsLayout = (LinearLayout) findViewById(R.id.itau_selection_dialog_card_linear_layout);
        // Without this, rebinding a recycled card would append to the lines of its previous data.
        itemsLayout.removeAllViews();

        int i= 0;
        for (DialogCardItem item : data.getItems()) {
            TextView itemView = new TextView(getContext());
            itemView.setLayoutParams(layoutParams);

            // BLACK and any unlisted color both fall back to the N70 color resource.
            switch (item.getColor()) {
                case BLACK:
                    itemView.setTextColor(getResources().getColor(R.color.itau_N70));
                    break;
                case GREY:
                    itemView.setTextColor(getResources().getColor(R.color.itau_N60));
                    break;
                case THEME_COLOR:
                    // Color taken from the current theme's attribute
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs set to true, a reference is followed to its final value,
                    // and typedValue.data is then used directly as the ARGB color.
                    getContext().getTheme().resolveAttribute(R.attr.itauSegment_button_primaryBackground, typedValue, true);
                    itemView.setTextColor(typedValue.data);
                    break;
                case ORANGE:
                    itemView.setTextColor(getResources().getColor(R.color.itau_orange));
                    break;
                case GREEN:
                    itemView.setTextColor(getResources().getColor(R.color.itau_green));
                    break;
                case PURPLE:
                    itemView.setTextColor(getResources().getColor(R.color.itau_purple));
                    break;
                case YELLOW:
                    itemView.setTextColor(getResources().getColor(R.color.itau_yellow));
                    break;
                case RED:
                    itemView.setTextColor(getResources().getColor(R.color.itau_red));
                    break;
                default:
                    itemView.setTextColor(getResources().getColor(R.color.itau_N70));
                    break;
            }

            switch (item.getSize()) {
                case SMALL:
                    // getDimension returns pixels, and dividing by density turns that back into a
                    // dp figure, which setTextSize reads as sp. For example, a 14dp size on a
                    // density-2.0 screen gives 28 px / 2.0 = 14.
                    itemView.setTextSize(getResources().getDimension(R.dimen.itau_text_size_small)/ getResources().getDisplayMetrics().density);
                    break;
                case MEDIUM:
                    itemView.setTextSize(getResources().getDimension(R.dimen.itau_text_size_medium)/ getResources().getDisplayMetrics().density);
                    break;
                default:
                    itemView.setTextSize(getResources().getDimension(R.dimen.itau_text_size_small));
                    break;
            }

            // Bold is only ever turned on. A fresh TextView is created per item, so nothing needs
            // turning off when the flag is false.
            if (item.isBold()) {
                itemView.setTypeface(null, Typeface.BOLD);
            }
            itemView.setText(item.getText());
            itemsLayout.addView(itemView);

            // The count is updated after addView, so the loop stops once maxItems views are added.
            i++;
            if (i == maxItems) break;
        }


    }
}
