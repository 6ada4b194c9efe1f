/*
 * Button whose constructors let the superclass apply attributes and style, then replace the
 * typeface with the font from FontUtils' master getter, so every way of creating it ends with that
 * typeface.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.daldadex.ittimeline.util.FontUtils;

public class ButtonMasterView extends AppCompatButton {

    public ButtonMasterView(Context context) {
        super(context);
        applyMasterFont(context);
    }

    public ButtonMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMasterFont(context);
    }

    public ButtonMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMasterFont(context);
    }

    /**
     * A new FontUtils is built from the given context on every call, and the typeface set here
     * overrides any that attributes or a style applied earlier.
     */
    private void applyMasterFont(Context context) {
        setTypeface(new FontUtils(context).getItauFontMaster());
    }
}
