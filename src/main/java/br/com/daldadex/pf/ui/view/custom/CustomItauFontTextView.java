/*
 * Text view that applies a bundled font asset from each of its three constructors.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import support.FontLoader;

public class CustomItauFontTextView extends AppCompatTextView {

    public CustomItauFontTextView(Context context) {
        super(context);
        applyFont();
    }

    public CustomItauFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomItauFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // The layout editor preview skips asset loading and shows the default typeface.
        if (!isInEditMode()) {
            FontLoader.applyFont(this, "fonts/itaufonts_master_24px_v1.ttf");
        }
    }

}
