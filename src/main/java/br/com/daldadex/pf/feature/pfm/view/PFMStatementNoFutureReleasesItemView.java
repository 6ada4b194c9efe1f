/*
 * Row shown for the no-future-releases case of the statement. Binding a release draws nothing, so
 * its only content is the text passed to setLabel. The label view is filled in by
 * PFMStatementNoFutureReleasesItemView_ after inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import o.ClickableViewHolder;

public class PFMStatementNoFutureReleasesItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {

    TextView label;

    public PFMStatementNoFutureReleasesItemView(Context context) {
        super(context);
    }

    public PFMStatementNoFutureReleasesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementNoFutureReleasesItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object item) {

        bindRelease((PFMRelease) item);
    }

    /**
     * Returns this so the call can be chained; it throws a NullPointerException if called before
     * the label view has been looked up.
     */
    public PFMStatementNoFutureReleasesItemView setLabel(String labelString) {

        label.setText(labelString);
        return this;
    }

    /**
     * Intentionally leaves the row unchanged: the row's content comes only from setLabel.
     */
    public void bindRelease(PFMRelease pfmRelease) {
    }
}
