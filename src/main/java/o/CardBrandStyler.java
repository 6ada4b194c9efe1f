/*
 * Shows a card brand either as an icon or, for brands the parser maps to no icon, as a coloured
 * text label, and sets an accessibility description on a separate view. apply hides both views
 * first, so only the view of the branch taken ends up visible. activeColor and inactiveColor must
 * be set by a subclass such as CardBrandColors before apply reaches the text branch.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

public class CardBrandStyler {
    int activeColor;
    int inactiveColor;

    public void apply(Context context, CustomItauFontTextView tvBrand, ImageView ivBrand, View desc, String brand, boolean selected) {
        tvBrand.setVisibility(View.GONE);
        ivBrand.setVisibility(View.GONE);
        switch (CardBrandParser.parse(brand)) {
            case VISAGOLD:
                // VISAGOLD reuses the VISA label but swaps the two VISA icons: when selected it
                // shows icon_4, where VISA shows icon_3.
                setIcon(ivBrand, desc, selected, R.drawable.card_brand_styler_icon_4, R.drawable.card_brand_styler_icon_3, getBrandLabel(context, R.string.card_brand_styler_brand_label_3));
                break;
            case MASTERCARD:
                setIcon(ivBrand, desc, selected, R.drawable.card_brand_styler_icon, R.drawable.card_brand_styler_icon_2, getBrandLabel(context, R.string.card_brand_styler_brand_label));
                break;
            case VISA:
                setIcon(ivBrand, desc, selected, R.drawable.card_brand_styler_icon_3, R.drawable.card_brand_styler_icon_4, getBrandLabel(context, R.string.card_brand_styler_brand_label_3));
                break;
            default:
                setDefault(context, tvBrand, desc, selected);
                break;
        }
    }

    /**
     * When selected is true the intactive resource is shown; otherwise the active resource is
     * shown.
     */
    private void setIcon(ImageView ivBrand, View desc, boolean selected, int intactive, int active, String title) {
        if (selected) {
            ivBrand.setImageResource(intactive);
        } else {
            ivBrand.setImageResource(active);
        }
        desc.setContentDescription(title);
        ivBrand.setVisibility(View.VISIBLE);
    }

    private void setDefault(Context context, CustomItauFontTextView tvBrand, View desc, boolean selected) {
        tvBrand.setVisibility(View.VISIBLE);
        if (selected) {
            tvBrand.setTextColor(activeColor);
        } else {
            tvBrand.setTextColor(inactiveColor);
        }
        desc.setContentDescription(getBrandLabel(context, R.string.card_brand_styler_brand_label_2));
    }

    /**
     * Formats card_brand_styler_string with the looked-up brand label as its single argument.
     */
    private String getBrandLabel(Context context, int brand) {
        return context.getResources().getString(R.string.card_brand_styler_string, context.getResources().getString(brand));
    }

    /**
     * Unlike apply, this method sends VISAGOLD to the default label. It returns the plain label
     * string without the card_brand_styler_string format.
     */
    public String getBrandLabel(Context context, String brand) {
        switch (CardBrandParser.parse(brand)) {
            case MASTERCARD:
                return context.getString(R.string.card_brand_styler_brand_label);
            case VISA:
                return context.getString(R.string.card_brand_styler_brand_label_3);
            default:
                return context.getString(R.string.card_brand_styler_brand_label_2);
        }
    }
}
