/*
 * A button that sets a bold font asset in every constructor. When attributes are given, outside
 * the layout editor, it then applies the attribute-driven typeface from TypefaceHelper.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import o.TypefaceHelper;

public class TypefacedButtonView extends AppCompatButton {

    public TypefacedButtonView(Context context) {
        super(context);

        // Without attributes, the bold font is the only typeface applied.
        applyBoldFont();
    }

    public TypefacedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyBoldFont();

        // Skipped in the layout editor preview. Because this runs after applyBoldFont, any
        // typeface it sets replaces the bold default.
        if (!isInEditMode()) {
            TypefaceHelper.applyButtonTypeface(attrs, this);
        }
    }

    public TypefacedButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyBoldFont();

        if (!isInEditMode()) {
            TypefaceHelper.applyButtonTypeface(attrs, this);
        }
    }

    private void applyBoldFont() {
        TypefaceHelper.setTypefaceFromAsset(this, "fonts/Itau_Text_App_Bold.ttf");
    }
}
