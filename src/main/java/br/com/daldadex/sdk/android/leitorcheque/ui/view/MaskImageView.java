/*
 * An image view that shows a mask drawable stretched to fit. The mask is tinted with the theme's
 * mask color and centered in its parent at sizes taken from the display metrics.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import internal.R;
import o.ScreenUtils;

public class MaskImageView extends AppCompatImageView {
    public MaskImageView(Context context, int resId) {
        super(context);
        setup(context, resId);
    }

    private void setup(Context context, int resId) {
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.FIT_XY);
        final Drawable maskDrawable = ContextCompat.getDrawable(context, resId);
        setImageDrawable(maskDrawable);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        TypedValue colorMask = new TypedValue();
        getContext().getTheme()
                .resolveAttribute(R.attr.itau_cheque_mask_color, colorMask, true);
        // Multiply mode scales each pixel of the mask by the resolved theme color, which is read
        // from colorMask.data.
        setColorFilter(colorMask.data, PorterDuff.Mode.MULTIPLY);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The MATCH_PARENT sizes set above are replaced by pixel sizes from ScreenUtils, truncated
        // to int. CENTER_IN_PARENT only applies when the parent is a RelativeLayout.
        layoutParams.width = (int) (ScreenUtils.getAvailableWidth(metrics));
        layoutParams.height = (int) (ScreenUtils.getScaledRatio(metrics));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams);
    }
}
