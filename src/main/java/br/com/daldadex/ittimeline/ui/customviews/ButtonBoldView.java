/*
 * Button whose constructors let the superclass apply attributes and style, then replace the
 * typeface with the bold font from FontUtils, so XML-inflated and code-created buttons look the
 * same.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.daldadex.ittimeline.util.FontUtils;

public class ButtonBoldView extends AppCompatButton {

    public ButtonBoldView(Context context) {
        super(context);
        applyBoldFont(context);
    }

    public ButtonBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont(context);
    }

    public ButtonBoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont(context);
    }

    /**
     * A new FontUtils is built from the given context on every call, and running after super means
     * this typeface overrides any set by attributes.
     */
    private void applyBoldFont(Context context) {
        setTypeface(new FontUtils(context).getItauFontBold());
    }
}
