/*
 * Shows a card-brand logo centred over a rounded, diagonal two-colour gradient background. When
 * the parent does not fix its size, the view takes a fixed default size. setupFlag is the entry
 * point: it first rebuilds the background from the two colours, then picks the logo drawable for
 * the Flag constant it is given.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.gradientflag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import shared.R;

public class GradientFlagView extends AppCompatImageView {

    public GradientFlagView(final Context context) {
        this(context, null);
    }

    public GradientFlagView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientFlagView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With CENTER scaling the logo keeps its own size and is centred, so it is never stretched
        // to the flag's bounds.
        setScaleType(ImageView.ScaleType.CENTER);
    }

    /**
     * Builds a new drawable on each call, replacing the previous background. TL_BR puts startColor
     * at the top-left corner, and the corner radius comes from the gradient_flag_radius dimension.
     */
    private void setGradientColors(final int startColor, final int endColor) {
        final GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.gradient_flag_radius));
        setBackground(drawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        if (wSpecMode != MeasureSpec.EXACTLY) {
            int width = getResources().getDimensionPixelSize(R.dimen.gradient_flag_width);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        if (hSpecMode != MeasureSpec.EXACTLY) {
            int height = getResources().getDimensionPixelSize(R.dimen.gradient_flag_height);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setupFlag(@Flag int flag, @ColorInt int startColor, @ColorInt int endColor) {
        setGradientColors(startColor, endColor);
        // Any int outside the six constants falls to the default, which shows the same white
        // generic placeholder as GENERIC_WHITE.
        switch (flag) {
            case Flag.VISA_WHITE:
                setImageResource(R.drawable.flag_visa_white);
                break;
            case Flag.CARD_FLAG_MASTERCARD:
                setImageResource(R.drawable.flag_mastercard);
                break;
            case Flag.CARD_FLAG_HIPER:
                setImageResource(R.drawable.flag_hipercard);
                break;
            case Flag.VISA_BLACK:
                setImageResource(R.drawable.flag_visa_black);
                break;
            case Flag.GENERIC_BLACK:
                setImageResource(R.drawable.ic_generic_card_placeholder_black);
                break;
            case Flag.GENERIC_WHITE:
                setImageResource(R.drawable.ic_generic_card_placeholder_white);
                break;
            default:
                setImageResource(R.drawable.ic_generic_card_placeholder_white);
        }
    }

    /**
     * With SOURCE retention this only affects lint checks at build time. At run time setupFlag
     * accepts any int.
     */
    @IntDef(value = {
            Flag.CARD_FLAG_HIPER,
            Flag.CARD_FLAG_MASTERCARD,
            Flag.VISA_WHITE,
            Flag.VISA_BLACK,
            Flag.GENERIC_BLACK,
            Flag.GENERIC_WHITE,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
        int CARD_FLAG_HIPER = 0;
        int CARD_FLAG_MASTERCARD = 1;
        int VISA_WHITE = 2;
        int VISA_BLACK = 3;
        int GENERIC_BLACK = 4;
        int GENERIC_WHITE = 5;
    }
}
