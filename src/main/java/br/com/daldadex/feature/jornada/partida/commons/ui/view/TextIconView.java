/*
 * A text view that draws its text with a font file loaded through FontLoader from the path given
 * in the constructor.
 */
package br.com.daldadex.feature.jornada.partida.commons.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import support.FontLoader;

public class TextIconView extends AppCompatTextView {

    public TextIconView(Context context) {
        this(context, null);
    }

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true inside the layout editor preview, where loading the font file is
        // skipped.
        if (!isInEditMode()) {
            FontLoader.applyFont(this, "fonts/itaufonts_master_24px_v1.ttf");
        }
    }
}
