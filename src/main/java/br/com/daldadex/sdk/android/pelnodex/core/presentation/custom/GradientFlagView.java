/*
 * Shows a card brand image centered over a rounded gradient background that runs diagonally, sized
 * from dimension resources unless the parent sets an exact size. Callers pass the brand drawable
 * and two colors to setupFlag, which builds the background before setting the image. onMeasure
 * then makes sure both dimensions are EXACTLY specs before the image view measures.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import common.R;

public class GradientFlagView extends AppCompatImageView {

    public GradientFlagView(Context context) {
        this(context, null);
    }

    public GradientFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER draws the brand image at its own size without scaling, so the gradient around it
        // stays visible when the image is smaller than the view.
        setScaleType(ScaleType.CENTER);
    }

    private void applyGradient(int colorStart, int colorEnd) {
        // TL_BR runs from colorStart at top-left to colorEnd at bottom-right; a new drawable is
        // built on each call, so calling setupFlag again replaces the earlier background.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorStart, colorEnd});
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.gradient_flag_radius));
        setBackground(gradientDrawable);
    }

    public void setupFlag(int cardBrandFlag, int colorGradientStart, int colorGradientEnd) {
        applyGradient(colorGradientStart, colorGradientEnd);
        setImageResource(cardBrandFlag);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST (wrap_content) and UNSPECIFIED are both swapped for the fixed dimension, so
        // content size is ignored, while an exact size from the layout still wins.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.gradient_flag_width), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.gradient_flag_height), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
