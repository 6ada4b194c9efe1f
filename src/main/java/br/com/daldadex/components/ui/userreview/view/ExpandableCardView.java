/*
 * A card container that folds its body section by changing its height rather than its visibility.
 * collapse sets the body's layout height to 0 and expand sets it to WRAP_CONTENT; both leave the
 * body VISIBLE and update the expanded flag. The view fields are not looked up in this class, so a
 * subclass must assign them and then call initStyle. Every method except setCardExpanded
 * dereferences those fields.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import o.DimensionUtils;
import support.R;
import androidx.core.content.ContextCompat;

public class ExpandableCardView extends RelativeLayout {

    CardView expandable_card_view;
    RelativeLayout relative_card_view;
    RelativeLayout expandable_card_header;
    RelativeLayout expandable_card_sub_header;
    RelativeLayout expandable_card_body;
    RelativeLayout expandable_card_footer;

    ProgressBar progress_main_loading;
    ProgressBar progress_arrow_loading;
    RelativeLayout relative_main_loading;

    Context context;
    /**
     * Starts true, so a fresh card counts as expanded; collapse, expand and setCardExpanded
     * overwrite it.
     */
    boolean expanded = true;

    public ExpandableCardView(final Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpandableCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    void initStyle() {
        // MULTIPLY tints the spinner's indeterminate drawable with the white color resource. The
        // card's corner radius is 4dp converted to pixels for this context.
        progress_main_loading.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getContext(), R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);

        expandable_card_view.setRadius(DimensionUtils.dpToPixels(4.0F, getContext()));
    }

    public void addBodyView(View bodyView) {
        expandable_card_body.addView(bodyView);
    }

    public void collapse() {

        expandable_card_body.clearAnimation();

        final android.view.ViewGroup.LayoutParams params = expandable_card_body.getLayoutParams();
        // A height of 0 hides the body's content while the body stays VISIBLE and in layout, so
        // expand only has to restore WRAP_CONTENT.
        params.height = 0;
        expandable_card_body.setLayoutParams(params);
        expandable_card_body.setVisibility(View.VISIBLE);
        expanded = false;
    }

    public void expand() {

        expandable_card_body.clearAnimation();

        final ViewGroup.LayoutParams params = expandable_card_body.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        expandable_card_body.setLayoutParams(params);
        expandable_card_body.setVisibility(View.VISIBLE);
        expanded = true;
    }

    /**
     * Overloads View.setVisibility(int) with a boolean and leaves this view's own visibility
     * alone: true expands the body and false collapses it.
     */
    public void setVisibility(final boolean expand) {

        if (expand) {
            expand();
        } else {
            collapse();
        }
    }

    public void setCardExpanded(final boolean expand) {
        // Only records the flag and leaves the body's height as it is, so the flag and the layout
        // can differ until expand or collapse runs.
        this.expanded = expand;
    }

    /**
     * Leaves only the body showing by setting the header and footer to GONE. The body's height is
     * not touched, so a collapsed body stays at 0.
     */
    public void showBody() {
        expandable_card_header.setVisibility(View.GONE);
        expandable_card_footer.setVisibility(View.GONE);
        expandable_card_body.setVisibility(View.VISIBLE);
    }

}
