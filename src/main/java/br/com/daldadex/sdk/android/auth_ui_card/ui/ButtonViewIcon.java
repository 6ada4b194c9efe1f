/*
 * A button that renders its text with an icon font loaded from the app's assets, so its characters
 * display as glyph icons centered in the button. Every constructor and every setText call applies
 * the font again.
 */
package br.com.daldadex.sdk.android.auth_ui_card.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Type of Button with the font-icon features
 */
public class ButtonViewIcon extends AppCompatButton {

    public ButtonViewIcon(Context context) {
        super(context);
        applyFont(context);
    }

    public ButtonViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public ButtonViewIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The typeface and centering are applied again after each text change, so any text set
        // later keeps the icon font.
        applyFont(getContext());
    }

    /**
     * Applies the icon font typeface to this view and centers its content
     */
    private void applyFont(Context context){
        // createFromAsset reads the font file on every call, so each setText builds a new
        // Typeface.
        Typeface iconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/itaufonts_master_24px_v1.ttf");
        this.setTypeface(iconTypeface);
        this.setGravity(Gravity.CENTER);
    }

}
