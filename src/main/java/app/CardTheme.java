/*
 * Holds a card's visual theme as read by Gson: an image option, a two-color gradient and an icon
 * color. The values are reachable only through getters. Equality and hashing look at the image
 * alone.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardTheme implements Serializable {

    @SerializedName("cartao")
    private PelnoDexImageOption cardImage;

    /**
     * The key ending in _1 fills the gradient's end and the key ending in _0 fills its start, so
     * the field order here is the reverse of the key order.
     */
    @SerializedName("gradienteCartao_1")
    private br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb gradientEnd;

    @SerializedName("gradienteCartao_0")
    private br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb gradientStart;

    @SerializedName("cor_do_icone")
    private String iconColor;

    public PelnoDexImageOption getCardImage() {
        return this.cardImage;
    }

    public br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb getGradientStart() {
        return this.gradientStart;
    }

    public br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb getGradientEnd() {
        return this.gradientEnd;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    /**
     * Only cardImage is compared, so two themes that differ only in gradient or icon color are
     * equal, and two themes whose images are both null are equal too.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PelnoDexImageOption cardonfileimageoption = this.cardImage;
        PelnoDexImageOption cardonfileimageoption2 = ((CardTheme) obj).cardImage;
        if (cardonfileimageoption == null) {
            if (cardonfileimageoption2 == null) {
                z = true;
            }
        } else {
            z = cardonfileimageoption.equals(cardonfileimageoption2);
        }
        return z;
    }

    /**
     * Hashes only cardImage, to agree with equals, and gives 0 when it is null.
     */
    public int hashCode() {
        PelnoDexImageOption cardonfileimageoption = this.cardImage;
        return cardonfileimageoption == null ? 0 : cardonfileimageoption.hashCode();
    }
}
