/*
 * A button that draws its text in a glyph font loaded from the app's assets and centres it. Each
 * constructor applies this style, and the setText override applies it again after every text
 * change, so the font and gravity stay in place whatever text is set later.
 */
package br.com.daldadex.sdk.android.auth_ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class ButtonViewIcon extends AppCompatButton{
    public ButtonViewIcon(@NonNull Context context) {
        super(context);
        applyStyle(context);
    }

    public ButtonViewIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public ButtonViewIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        applyStyle(getContext());
    }

    private void applyStyle(final Context context) {
        // The font is read from the assets on every call. A missing asset makes createFromAsset
        // throw, so the button cannot be built.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/itaufonts_master_24px_v1.ttf");
        this.setTypeface(typeface);
        this.setGravity(Gravity.CENTER);
    }
}
