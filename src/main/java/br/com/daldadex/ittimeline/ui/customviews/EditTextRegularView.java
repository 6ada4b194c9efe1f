/*
 * Editable text field whose constructors let the superclass apply attributes and style, then
 * replace the typeface with the regular font from FontUtils, so inflated and programmatic
 * instances render alike.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.daldadex.ittimeline.util.FontUtils;

public class EditTextRegularView extends AppCompatEditText {

    public EditTextRegularView(Context context) {
        super(context);
        applyRegularFont(context);
    }

    public EditTextRegularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont(context);
    }

    public EditTextRegularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRegularFont(context);
    }

    /**
     * A new FontUtils is built from the given context on every call; calling it after super keeps
     * attribute-defined typefaces from winning.
     */
    private void applyRegularFont(Context context) {
        setTypeface(new FontUtils(context).getItauFontRegular());
    }
}
