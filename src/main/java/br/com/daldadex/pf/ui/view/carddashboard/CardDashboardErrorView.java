/*
 * Shows a dashboard error. setError puts the message in the title, builds an accessibility
 * description from two format strings and makes the whole view clickable with the given listener.
 * setTextColors recolors all three texts. The views and strings are filled in by a subclass, so
 * both methods need that binding to have happened first.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewListeners;

public class CardDashboardErrorView extends RelativeLayout {
    TypefacedTextView actionView;
    String contentDescriptionFormat;
    String messageFormat;
    CustomItauFontTextView subtitleView;
    String tryAgainText;
    TypefacedTextView titleView;

    public CardDashboardErrorView(Context context) {
        super(context);
    }

    public CardDashboardErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDashboardErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setError(String error, OnClickListener clickListener) {
        this.titleView.setText(error);
        // The inner format takes the error and tryAgainText; its result becomes the only argument
        // of contentDescriptionFormat.
        setContentDescription(String.format(this.contentDescriptionFormat, new Object[]{String.format(this.messageFormat, new Object[]{error, this.tryAgainText})}));
        ViewListeners.setOnClickListener(this, clickListener);
    }

    public void setTextColors(int color) {
        this.titleView.setTextColor(color);
        this.subtitleView.setTextColor(color);
        this.actionView.setTextColor(color);
    }
}
