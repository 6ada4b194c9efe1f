/*
 * Shows a toggle row that switches between a selection mode and an edit mode. mode starts as
 * SELECTION. toggleMode flips it and redraws the icons, title text, color and typeface through
 * updateViews, then refreshes the accessibility description and tells editListener the new mode.
 * It also expands the content view, shows a hint and schedules a refresh of the content view. bind
 * and bindItem redraw the same views from the current mode.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.feature.transfer.model.TransferItem;

import o.ThemeUtils;
import o.TransferEdit.EditMode;
import o.ItemActions;
import o.ViewStateHelper;
import br.com.daldadex.pf.R;

public class TransferEditItemView extends TransferItemView {

    /**
     * Set from a resource by the TransferEditItemView_ constructor, and used as the title color
     * outside edit mode.
     */
    int unselectedColor;

    TextView titleText;

    ImageView editIcon;

    ImageView selectionIcon;

    ViewGroup contentView;

    ViewGroup toggleView;

    @Override
    public void bind(Object object) {
        TransferItem model = (TransferItem) object;
        bindItem(model);
    }

    /**
     * Only toggleMode in this class changes it.
     */
    private EditMode mode = EditMode.SELECTION;

    public TransferEditItemView(Context context) {
        super(context);
    }

    public TransferEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferEditItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindItem(TransferItem item) {
        updateViews();
        updateDescription();
    }

    private void updateDescription() {
        // Content descriptions are set only when ItemActions.isAccessibilityEnabled is true. Otherwise the
        // previous description stays.
        if(ItemActions.isAccessibilityEnabled(getContext())) {
            ItemActions.markAsButton(contentView);

            if(isEditing()) {
                contentView.setContentDescription(getResources().getString(R.string.transfer_edit_item_view_content_description));
            }
            else {
                contentView.setContentDescription(getResources().getString(R.string.transfer_edit_item_view_content_description_2));
            }
        }
    }

    private void updateViews() {
        // Resolved from the theme attribute on each call, so it follows the Context's current
        // theme; only edit mode uses it.
        int darkColor = ThemeUtils.resolveThemeColor(R.attr.transfer_edit_item_view_dark_color, getContext());

        boolean isEditing = isEditing();

        // The two icons never show together: edit mode shows editIcon and hides selectionIcon, and
        // selection mode does the reverse. GONE also frees their layout space.
        editIcon.setVisibility(isEditing ? VISIBLE : GONE);
        selectionIcon.setVisibility(isEditing ? GONE : VISIBLE);

        int textRes = isEditing? R.string.transfer_edit_item_view_text_res_2 : R.string.transfer_edit_item_view_text_res;
        titleText.setText(getContext().getString(textRes));

        int titleColor = isEditing ? darkColor : unselectedColor;
        titleText.setTextColor(titleColor);
        titleText.setTypeface(null, isEditing ? Typeface.BOLD : Typeface.NORMAL);
    }

    private boolean isEditing() {
        return EditMode.EDITION.equals(mode);
    }

    public void toggleMode() {
        // SELECTION becomes EDITION and EDITION becomes SELECTION. The views and description are
        // updated before the listener hears of the change.
        mode = isEditing() ? EditMode.SELECTION : EditMode.EDITION;

        updateViews();
        updateDescription();
        if(editListener != null) {
            editListener.onEditModeChanged(mode);
        }

        ViewStateHelper.setExpanded(contentView, true);
        updateHint();
        ItemActions.scheduleRefresh(contentView, 1200);
    }

    private void updateHint() {
        if(isEditing()) {
            ItemActions.showHint(getContext(), getContext().getString(R.string.transfer_edit_item_view_hint_2));
        }
        else {
            ItemActions.showHint(getContext(), getContext().getString(R.string.transfer_edit_item_view_hint));
        }
    }
}
