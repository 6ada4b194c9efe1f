/*
 * Text view that draws its text with an icon font loaded from the app's assets.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.TypefaceHelper;

public class TextIconView extends AppCompatTextView {

    public TextIconView(final Context context) {
        this(context, null);
    }

    public TextIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The asset font is not loaded in the layout editor preview.
        if (!isInEditMode()) {
            TypefaceHelper.setTypefaceFromAsset(this, "fonts/itaufonts_master_24px_v1.ttf");
        }
    }
}
