/*
 * Row view bound with a PFMRelease but showing nothing from it. Its one action, onCancelClick,
 * asks the logged activity's header to cancel everything, and the subclass wires that action to a
 * button after inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;

import o.ClickableViewHolder;

public class PFMStatementNoSearchResultsFoundItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {

    public PFMStatementNoSearchResultsFoundItemView(Context context) {
        super(context);
    }

    public PFMStatementNoSearchResultsFoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementNoSearchResultsFoundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object item) {
        // A non-PFMRelease item throws ClassCastException here, and bindRelease ignores its
        // argument, so even null is accepted.
        bindRelease((PFMRelease) item);
    }

    public void bindRelease(PFMRelease release) {
    }

    void onCancelClick() {
        // getHeaderView may return null, and then the cancel does nothing.
        HeaderView headerView = BaseLoggedActivity.getHeaderView(getContext());
        if (headerView != null) {
            headerView.cancelAll();
        }
    }
}
