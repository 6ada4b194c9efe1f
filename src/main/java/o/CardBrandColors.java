/*
 * Creates a CardBrandStyler whose inactive and active text colours are resolved from resources
 * during construction, so apply can colour the fallback brand text as soon as create returns.
 */
package o;

import android.content.Context;

public final class CardBrandColors extends CardBrandStyler {

    private Context context;
    private Object source;

    private CardBrandColors(Context context, Object source) {
        this.context = context;
        this.source = source;
        loadColors();
    }

    public static CardBrandColors create(Context context, Object source) {
        return new CardBrandColors(context, source);
    }

    private void loadColors() {
        inactiveColor = ColorUtils.getColor(context, R.color.card_brand_colors_inactive_color);
        activeColor = ColorUtils.getColor(context, br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff);
    }
}
