/*
 * Text view whose typeface is chosen from its XML attributes by TypefaceUtils. Only the two
 * constructors that receive attributes apply it, and neither does so in edit mode; a view built in
 * code with just a Context keeps the default typeface.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils;

public class TypefacedTextView extends AppCompatTextView
{
    public TypefacedTextView(Context context)
    {
        super(context);
    }

    public TypefacedTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        if (!isInEditMode())
        {
            TypefaceUtils.setTypeface(attrs, this);
        }
    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        if (!isInEditMode())
        {
            TypefaceUtils.setTypeface(attrs, this);
        }
    }
}
