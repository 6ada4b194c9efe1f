/*
 * Statement row for a Release that displays nothing of its own. bind ignores its argument, so the
 * row's look comes entirely from its layout and the StatementItemView base.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.api.model.Release;

import app.BindableViewHolder;

public class StatementBlankReleaseItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {

    public StatementBlankReleaseItemView(Context context) {
        super(context);
    }

    public StatementBlankReleaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementBlankReleaseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing for any item, including null.
     */
    @Override
    public void bind(Release release) {
    }
}
