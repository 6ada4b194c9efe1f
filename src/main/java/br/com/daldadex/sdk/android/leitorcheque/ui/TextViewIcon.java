/*
 * TextView that renders in an icon font loaded from the app's assets. The font is applied in each
 * constructor and again after every text change.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewIcon extends TextView {

    public TextViewIcon(Context context) {
        super(context);
        applyFont(context);
    }

    public TextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public TextViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // A new Typeface is loaded from the asset on every setText, not cached.
        applyFont(getContext());
    }

    private void applyFont(Context context) {
        // createFromAsset throws if the font file is absent from the assets.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/itaufonts_master_24px_v1.ttf"));
    }
}
