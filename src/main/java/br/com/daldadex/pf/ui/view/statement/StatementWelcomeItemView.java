/*
 * A statement row greeting the user: bindRelease ignores its Release and fills the message view
 * with a string resource formatted with the current user's name.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.Release;

import o.TextFormatter;
import app.BindableViewHolder;
import br.com.daldadex.pf.R;

public class StatementWelcomeItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {
    /**
     * Found by the generated subclass after inflation, and null before that.
     */
    TextView messageView;

    @Override
    public void bind(Release item) {
        bindRelease((Release) item);
    }

    public StatementWelcomeItemView(Context context) {
        super(context);
    }

    public StatementWelcomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementWelcomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindRelease(Release release) {
        // The name comes from the application singleton's user, not from the release, so every
        // welcome row shows the same user's name.
        final String recoveryTheme = CustomApplication_.getInstance().getUser().getName();
        messageView.setText(getContext().getString(R.string.pfm_statement_welcome_item_view_final_message, TextFormatter.format(recoveryTheme)));
    }
}
