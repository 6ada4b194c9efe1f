/*
 * Welcome header row in the statement timeline that greets the current user by name. bind casts
 * its argument to PFMRelease and calls showRelease. showRelease takes the name from themeName,
 * formats it with TextFormatter and passes it as the argument of a string resource before setting
 * it on welcomeText.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import o.TextFormatter;
import support.StatementTimeline;

public class PFMStatementWelcomeItemView extends PFMStatementItemView
    implements StatementTimeline.HeaderItem {

    /**
     * Set by the PFMStatementWelcomeItemView_ subclass in onViewChanged; it is null until the
     * layout has been inflated.
     */
    TextView welcomeText;

    public PFMStatementWelcomeItemView(Context context) {
        super(context);
    }

    public PFMStatementWelcomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementWelcomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object object) {
        showRelease((PFMRelease) object);
    }

    public void showRelease(PFMRelease release) {

        // The release parameter is not read; the text depends only on the current user.
        final String themeName = themeName();
        final String userName = TextFormatter.format(themeName);
        final String finalMessage = getContext().getString(R.string.pfm_statement_welcome_item_view_final_message, userName);

        welcomeText.setText(finalMessage);

    }

    /**
     * Protected, so a subclass can supply the name without the application singleton; a null user
     * here throws a NullPointerException.
     */
    protected String themeName() {
        return CustomApplication_.getInstance()
            .getUser()
            .getName();
    }
}
