/*
 * Footer row of the statement list showing a tappable text. A tap swaps the text for a progress
 * bar and forwards the tap to the ActionListener through notifyAction. Each bind reattaches the
 * click listener and returns the row to its text state, so a recycled row does not stay showing
 * progress.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import app.BindableViewHolder;
import support.ViewListeners;

public class StatementFooterItemView extends StatementItemView implements BindableViewHolder.Bindable<Release>, View.OnClickListener {

    /**
     * Filled in by the subclass's view lookup. showText and showProgress use both fields without
     * null checks, so they must be set before bind or onClick runs.
     */
    TypefacedTextView textView;

    ProgressBarView progressView;

    public StatementFooterItemView(Context context) {
        super(context);
    }

    public StatementFooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementFooterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Release item) {
        setupClick();
    }

    private void setupClick() {
        if (textView != null) {
            ViewListeners.setOnClickListener(textView, this);
        }
        showText();
    }

    @Override
    public void onClick(View view) {
        // Progress is shown before the listener is notified, so the listener sees the row already
        // in its busy state.
        showProgress();
        notifyAction();
    }

    public void showProgress() {
        textView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    public void showText() {
        textView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }
}
