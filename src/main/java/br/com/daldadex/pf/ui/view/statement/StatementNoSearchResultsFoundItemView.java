/*
 * A statement row shown when a search finds nothing. It takes nothing from its Release and offers
 * cancelHeader, which the generated subclass wires to a cancel control in its layout.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;
import app.BindableViewHolder;


public class StatementNoSearchResultsFoundItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {

    @Override
    public void bind(Release item) {
        bindRelease((Release) item);
    }

    public StatementNoSearchResultsFoundItemView(Context context) {
        super(context);
    }

    public StatementNoSearchResultsFoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementNoSearchResultsFoundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindRelease(Release release) {

    }

    /**
     * Gets the header through BaseLoggedActivity from this view's context and cancels it. When no
     * header is returned, the call does nothing.
     */
    void cancelHeader() {
        HeaderView headerView = BaseLoggedActivity.getHeaderView(getContext());
        if(headerView != null) {
            headerView.cancelAll();
        }
    }
}
