/*
 * An empty-state view with a styled message and an action button. Button taps are forwarded to an
 * optional NoCardsListener.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

public class NoCardsView extends RelativeLayout {

    TextView messageView;

    /**
     * Holds the styled message text. updateMessage copies it into messageView, which must be bound
     * first.
     */
    Spanned messageText;

    TypefacedButtonView actionButton;

    private NoCardsListener listener;

    public NoCardsView(Context context) {
        super(context);
    }

    public NoCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoCardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void updateMessage() {
        messageView.setText(messageText);
    }

    /**
     * Passing null clears the listener, and later taps are then ignored.
     */
    public void setListener(NoCardsListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the listener once into a local, so the null check and the call use the same reference.
     * With no listener set, nothing happens.
     */
    void notifyAction() {
        NoCardsListener current = listener;
        if (current != null) {
            current.onAction();
        }
    }

    public interface NoCardsListener {

        void onAction();

    }

}
