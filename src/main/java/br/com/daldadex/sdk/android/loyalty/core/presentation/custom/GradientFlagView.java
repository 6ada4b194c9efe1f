/*
 * Shows an icon centred at its own size over a rounded, diagonal two-colour gradient background.
 * setupFlag applies the gradient and then the image. onMeasure forces a default width and height
 * from dimension resources on any axis the parent does not size exactly.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import support.R;

public class GradientFlagView extends AppCompatImageView {

    public GradientFlagView(Context context) {
        this(context, null);
    }

    public GradientFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientFlagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setScaleType(ScaleType.CENTER);
    }

    private void applyGradient(int gradientColorStart, int gradientColorEnd){
        int[] colors = new int[2];
        colors[0] = gradientColorStart;
        colors[1] = gradientColorEnd;
        // The gradient runs from the start colour at top-left to the end colour at bottom-right;
        // each call builds a new drawable that replaces the previous background.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        gd.setCornerRadius(getContext().getResources().getDimension(R.dimen.gradient_flag_radius));
        this.setBackground(gd);
    }

    public void setupFlag(int flagIcon, int gradientColorStart, int gradientColorEnd){
        applyGradient(gradientColorStart, gradientColorEnd);
        this.setImageResource(flagIcon);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        // Both AT_MOST and UNSPECIFIED become the fixed resource size, so wrap_content gets that
        // size even when it exceeds the space available.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = MeasureSpec.makeMeasureSpec(
                    this.getResources().getDimensionPixelSize(R.dimen.gradient_flag_width),
                    MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.makeMeasureSpec(
                    this.getResources().getDimensionPixelSize(R.dimen.gradient_flag_height),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, height);
    }
}
