/*
 * AppCompat text view that applies a typeface from its XML attributes through TypefaceHelper,
 * except in the layout editor. The one-argument constructor delegates with null attributes.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.TypefaceHelper;

public class TypefacedTextView extends AppCompatTextView {

    public TypefacedTextView(Context context) {
        this(context, null);
    }

    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypefaceHelper.applyTypefaceAttribute(attrs, this);
        }

    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            TypefaceHelper.applyTypefaceAttribute(attrs, this);
        }
    }

}
