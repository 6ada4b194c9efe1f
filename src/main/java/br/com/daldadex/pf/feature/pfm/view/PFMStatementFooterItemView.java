/*
 * The last row of the statement list, which offers to load more. Binding resets it to show the
 * title with this view attached as the click listener. A click hides the title, shows the progress
 * bar and calls the inherited loadMore. titleView and progressBar are not assigned here;
 * PFMStatementFooterItemView_ fills them in after inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import app.BindableViewHolder;
import support.ViewListeners;

public class PFMStatementFooterItemView extends PFMStatementItemView implements BindableViewHolder.Bindable, View.OnClickListener {
    @Override
    public void bind(Object data) {
        this.bindRelease((PFMRelease) data);
    }

    /**
     * Package-private so the subclass in the same package can assign it after inflation.
     */
    TypefacedTextView titleView;

    ProgressBarView progressBar;

    public PFMStatementFooterItemView(Context context) {
        super(context);
    }

    public PFMStatementFooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementFooterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindRelease(PFMRelease release) {
        this.resetViews();
    }

    protected void resetViews() {
        // The click listener is attached on each bind only when the title view has been found.
        if (titleView != null)
            ViewListeners.setOnClickListener(titleView, this);

        showTitle();
    }

    @Override
    public void onClick(View v) {
        // The progress bar is shown before loadMore runs; the next bind calls showTitle through
        // resetViews and restores the title.
        showProgress();
        loadMore();
    }

    public void showProgress() {
        titleView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
