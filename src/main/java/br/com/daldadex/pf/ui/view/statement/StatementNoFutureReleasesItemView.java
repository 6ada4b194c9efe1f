/*
 * A statement list row shown when there are no future releases. It takes nothing from the Release
 * it is bound to and only offers setMessage, which writes to a text view that the generated
 * subclass finds after inflating its layout.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.Release;
import app.BindableViewHolder;


public class StatementNoFutureReleasesItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {
    /**
     * Null until the generated subclass runs onViewChanged after inflation, so calling setMessage
     * before then throws NullPointerException.
     */
    TextView messageView;

    @Override
    public void bind(Release item) {
        bindRelease((Release) item);
    }

    public StatementNoFutureReleasesItemView(Context context) {
        super(context);
    }

    public StatementNoFutureReleasesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementNoFutureReleasesItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing, so bind leaves the row unchanged whatever Release it gets, null included.
     */
    public void bindRelease(Release release) {

    }

    public StatementNoFutureReleasesItemView setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
