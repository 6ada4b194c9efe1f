/*
 * Shows a card brand's drawable in an ImageView, picked from four known brand values, and hides
 * the view for any other brand.
 */
package o

import android.view.View
import android.widget.ImageView
import br.com.daldadex.pf.R as CardBrandR

fun ImageView.setCardBrandIcon(flag: String) {
    // The flag is lowercased with the provider's locale before it is compared against each brand
    // value.
    when (flag.lowercase(LocaleProvider.getLocale())) {
        CardBrands.Mastercard.value -> setImageResource(CardBrandR.drawable.tml_brand_mastercard)
        CardBrands.Visa.value -> setImageResource(CardBrandR.drawable.tml_brand_visa)
        CardBrands.Diners.value -> setImageResource(CardBrandR.drawable.tml_brand_diners)
        CardBrands.Hipercard.value -> setImageResource(CardBrandR.drawable.tml_brand_hipercard)
        else -> visibility = View.GONE
    }
}
