/*
 * A button whose text is drawn with a typeface loaded from a font file in the app's assets; the
 * typeface is skipped when isInEditMode() is true, so layout previews use the default font.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import o.TypefaceHelper;

public class ButtonIconView extends AppCompatButton {

    public ButtonIconView(Context context) {
        this(context, null);
    }

    public ButtonIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypefaceHelper.setTypefaceFromAsset(this, "fonts/itaufonts_master_24px_v1.ttf");
        }
    }

}
