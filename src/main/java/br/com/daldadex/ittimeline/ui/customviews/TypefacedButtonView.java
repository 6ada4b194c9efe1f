/*
 * A button that starts with the bold Itau typeface. When it is inflated from XML, a tml_typeface
 * attribute can replace that typeface.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TypefacedButtonView extends AppCompatButton {

    public TypefacedButtonView(final Context context) {
        super(context);
        this.applyBoldFont();
    }

    public TypefacedButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.applyBoldFont();

        // Skipped in the layout editor preview, so only the bold font shows there. The attribute
        // lookup runs after the bold font is set, so a typeface loaded from the attribute wins.
        if (!this.isInEditMode()) {
            TypefaceUtilView.setTypeface(attrs, this);
        }
    }

    public TypefacedButtonView(final Context context,
                                         final AttributeSet attrs,
                                         final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyBoldFont();

        if (!this.isInEditMode()) {
            TypefaceUtilView.setTypeface(attrs, this);
        }
    }

    private void applyBoldFont() {
        TypefaceUtilView.setTypeface(this, TypefaceUtilView.ITAU_FONT_BOLD);
    }
}
