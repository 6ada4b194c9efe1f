/*
 * Text view that draws icon glyphs by switching to an icon font from Typefaces.FontCache. Each
 * constructor loads the font unless the view is in the layout editor's edit mode, where the text
 * keeps the default typeface.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.Typefaces;

public class TextIconView extends AppCompatTextView {

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            loadTypeface(context);
        }

    }

    public TextIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            loadTypeface(context);
        }
    }

    public TextIconView(Context context) {
        super(context);
        if (!isInEditMode()) {
            loadTypeface(context);
        }
    }

    /**
     * Load typeface for icons
     */
    private void loadTypeface(Context context) {
        // The typeface comes through the cache for the given font asset path on each construction.
        this.setTypeface(Typefaces.FontCache.getTypeface(context, "fonts/itaufonts_master_24px_v1.ttf"));
    }
}
