/*
 * A notification card that hides itself when constructed and is set up through chainable setters
 * for background color, message text and message color. show and hide switch its visibility
 * between VISIBLE and GONE.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import androidx.core.content.ContextCompat;

public class CardNotificationView extends RelativeLayout {

    /**
     * Assigned by CardNotificationView_ after inflation. setMessage and setMessageColor throw
     * NullPointerException if called before that.
     */
    TypefacedTextView messageView;

    /**
     * Border width in pixels. It and cornerRadius stay 0 unless assigned, which
     * CardNotificationView_ does from dimension resources.
     */
    float strokeWidth;

    float cornerRadius;

    public CardNotificationView(Context context) {
        super(context);
        hide();
    }

    public CardNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hide();
    }

    public CardNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideByDefault();
    }

    private void hideByDefault() {
        hide();
    }

    /**
     * Takes a color resource id, not a color value. The same resolved color both fills the card
     * and draws its border. strokeWidth is truncated to whole pixels, so 2.75 becomes 2. A new
     * drawable replaces the background on every call.
     */
    public CardNotificationView setCardColor(int color) {
        int colorValue = ContextCompat.getColor(getContext(), color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke((int) strokeWidth, colorValue);
        drawable.setColor(colorValue);
        setBackground(drawable);
        return this;
    }

    public CardNotificationView setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CardNotificationView setMessageColor(int color) {
        messageView.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card takes no layout space.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

}
