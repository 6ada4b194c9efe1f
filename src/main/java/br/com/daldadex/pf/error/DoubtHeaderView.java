/*
 * Header for an error screen with a title, a description, a status line and a confirm button. Each
 * setter fills one child view and returns this view, so calls can be chained. The child fields
 * start null and are assigned by DoubtHeaderView_ after its layout is inflated, so the setters
 * work only after that.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import o.ViewListeners;
import br.com.daldadex.pf.R;

public class DoubtHeaderView extends ConstraintLayout {
    /**
     * Package-private so DoubtHeaderView_ in the same package can assign them from the inflated
     * layout.
     */
    TypefacedTextView titleText;
    TextIconView descriptionIcon;
    TextIconView iconView;
    Button confirmButton;

    public DoubtHeaderView(Context context) {
        super(context);
    }

    public DoubtHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubtHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also makes the description visible, so a view hidden by the layout appears once text is set.
     */
    public DoubtHeaderView setDescription(String description) {
        descriptionIcon.setText(description);
        descriptionIcon.setVisibility(VISIBLE);
        return this;
    }

    public DoubtHeaderView setTitle(String titleRes) {
        titleText.setText(titleRes);
        titleText.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Sets only the content description and click listener; unlike the other setters, it leaves
     * the button's visibility unchanged.
     */
    public DoubtHeaderView setConfirmButton(String contentDescription, View.OnClickListener listener) {
        confirmButton.setContentDescription(contentDescription);
        ViewListeners.setOnClickListener(confirmButton, listener);
        return this;
    }

    public DoubtHeaderView setStatus(boolean isService) {
        String error = getContext().getString(R.string.doubt_header_view_error);
        // true shows the service status text and false shows the error text; the error string is
        // loaded in both cases.
        String status = isService ? getContext().getString(R.string.doubt_header_view_status) : error;
        iconView.setText(status);
        iconView.setVisibility(VISIBLE);
        return this;
    }

}
