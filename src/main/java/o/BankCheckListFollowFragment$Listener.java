/*
 * Static styling helpers. One builds a three-colour linear gradient whose colours come from string
 * resources parsed as colour text. Two wrap a char sequence in a foreground-colour span,
 * optionally with a text-style span over the same range. The last resolves a theme attribute to
 * its raw data value.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import java.util.Objects;
import androidx.core.content.ContextCompat;

public class BankCheckListFollowFragment$Listener {
    public static GradientDrawable createGradient(Context ctx, float gradientRadius, int rgbStart, int rgbCenter, int rgbEnd, int centerX, int centerY, GradientDrawable.Orientation orientation) {
        // The three colour arguments are string resource IDs, not colours; each string must be in
        // a form Color.parseColor accepts, such as "#RRGGBB", or it throws
        // IllegalArgumentException.
        int [] colors = {
                Color.parseColor(ctx.getResources().getString(rgbStart)),
                Color.parseColor(ctx.getResources().getString(rgbCenter)),
                Color.parseColor(ctx.getResources().getString(rgbEnd))
        };

        GradientDrawable gd = new GradientDrawable();
        gd.setGradientRadius(gradientRadius);
        gd.setColors(colors);
        gd.setGradientCenter(centerX, centerY);

        // Type 0 is GradientDrawable.LINEAR_GRADIENT, so the radius set above has no visible
        // effect unless the type is later switched to radial.
        gd.setGradientType(0);
        gd.setOrientation(orientation);

        return gd;
    }

    public static Spannable colorSpan(Context ctx, CharSequence charSequence,
                                      int start, int end, int rgb){
        // The input is wrapped in a new SpannableString, so the caller's sequence is not changed;
        // start and end must lie within its length or setSpan throws.
        Spannable spannable = new SpannableString(charSequence);
        // rgb is a colour resource ID resolved through ContextCompat, and EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either edge uncoloured.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, rgb)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static Spannable styledSpan(Context ctx, CharSequence charSequence,
                                       int start, int end, int rgb, int style) {
        Spannable spannable = colorSpan(ctx, charSequence, start, end, rgb);
        // style is a Typeface style constant such as Typeface.BOLD, applied to the same range as
        // the colour.
        spannable.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static int resolveThemeAttribute(int attribute, Context context) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references to the final value; if the attribute is not in
        // the theme, data keeps its default of 0.
        Objects.requireNonNull(context).getTheme().resolveAttribute(attribute, typedValue, true);
        return typedValue.data;
    }
}
