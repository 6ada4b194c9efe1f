/*
 * Displays one ChargeSummary as a list item. bind casts the incoming object, and setSummary sets
 * and styles the title, tags the container with the summary id, builds the container's spoken
 * description and sets the divider's visibility. The last summary is kept so refresh can draw it
 * again. The views, label and contentDescriptionFormat are not assigned here; the subclass
 * TotalChargesView_ fills them, and it must do so before setSummary runs.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.GenericItemView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.DescriptionFormatter;
import common.ChargeSummary;
import o.Refreshable;
import o.ViewStyler;
import br.com.daldadex.pf.R;

public class TotalChargesView extends GenericItemView implements Refreshable {
    View divider;
    ConstraintLayout container;
    TypefacedTextView titleView;

    String label;

    String contentDescriptionFormat;

    private ChargeSummary chargeSummary;

    public TotalChargesView(Context context) {
        super(context);
    }

    public TotalChargesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalChargesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object object) {
        // The cast throws ClassCastException for any object that is not a ChargeSummary.
        setSummary((ChargeSummary) object);
    }

    public void setSummary(ChargeSummary summary) {
        chargeSummary = summary;

        titleView.setText(summary.getTitle());
        ViewStyler.applyTextStyle(getContext(), titleView, summary.getTheme(), R.color.card_transaction_with_dollar_view_is_pending);

        // The tag carries the summary id, so it can be read back from the view later.
        container.setTag(summary.getId());

        updateAccessibility(summary);
        // The divider's visibility is the inverse of isHidden.
        ViewStyler.setVisible(divider, !summary.isHidden());
    }

    private void updateAccessibility(ChargeSummary summary) {
        titleView.setContentDescription(DescriptionFormatter.describe(getContext(),
                summary.getTheme(), summary.getTitle()));

        // The format gets label first and the title's description second, so
        // contentDescriptionFormat needs two placeholders in that order.
        String description = String.format(contentDescriptionFormat,
                label, titleView.getContentDescription());
        container.setContentDescription(description);

        // Only this outer view is excluded from accessibility, so the container's combined
        // description is what gets announced.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public void refresh() {
        // This redraws from the summary stored by the last setSummary call.
        setSummary(chargeSummary);
    }
}
