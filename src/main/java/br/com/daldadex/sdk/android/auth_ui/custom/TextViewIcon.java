/*
 * A text view that shows its text in a glyph font loaded from the app's assets. Each constructor
 * sets the font, and the setText override sets it again after every text change, so the font holds
 * for any text.
 */
package br.com.daldadex.sdk.android.auth_ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewIcon extends AppCompatTextView {
    public TextViewIcon(@NonNull Context context) {
        super(context);
        applyFont(context);
    }

    public TextViewIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public TextViewIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        applyFont(getContext());
    }

    private void applyFont(final Context context) {
        // The font is loaded fresh from the assets on every call. A missing asset makes
        // createFromAsset throw, and then the view fails to build.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/itaufonts_master_24px_v1.ttf");
        this.setTypeface(typeface);
    }
}
