/*
 * Carries a card's display data for a points program: name, brand, an icon color string, a font
 * color and two gradient colors as Rgb objects, and a product logo string. Gson reads these from
 * JSON, and they are parcelled after the inherited CardDataBase state. Rgb values travel as nested
 * parcelables, and equality and hashing use only the inherited card id.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase;
import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;

import com.google.gson.annotations.SerializedName;

public class CardPointsProgramMBI extends CardDataBase implements Parcelable {

    public static final Creator<CardPointsProgramMBI> CREATOR = new Creator<CardPointsProgramMBI>() {
        @Override
        public CardPointsProgramMBI createFromParcel(Parcel in) {
            return new CardPointsProgramMBI(in);
        }

        @Override
        public CardPointsProgramMBI[] newArray(int size) {
            return new CardPointsProgramMBI[size];
        }
    };
    @SerializedName("nome_cartao")
    private String cardName;
    @SerializedName("bandeira_cartao")
    private String brand;
    @SerializedName("cor_do_icone")
    private String iconColor;
    @SerializedName("cor_da_fonte")
    private Rgb fontColor;
    @SerializedName("gradienteCartao_0")
    private Rgb gradientColor0;
    @SerializedName("gradienteCartao_1")
    private Rgb gradientColor1;
    @SerializedName("logo_dn_produto_cartao")
    private String productLogo;

    /**
     * super(in) must come first to match writeToParcel, and the rest follow its order, which puts
     * productLogo before the colors and iconColor last.
     */
    protected CardPointsProgramMBI(Parcel in) {
        super(in);
        cardName = in.readString();
        brand = in.readString();
        productLogo = in.readString();
        // Rgb's class loader lets the parcel find the nested type; a null written by
        // writeParcelable reads back as null.
        fontColor = in.readParcelable(Rgb.class.getClassLoader());
        gradientColor0 = in.readParcelable(Rgb.class.getClassLoader());
        gradientColor1 = in.readParcelable(Rgb.class.getClassLoader());
        iconColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardName);
        dest.writeString(brand);
        dest.writeString(productLogo);
        dest.writeParcelable(fontColor, flags);
        dest.writeParcelable(gradientColor0, flags);
        dest.writeParcelable(gradientColor1, flags);
        dest.writeString(iconColor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardPointsProgramMBI that = (CardPointsProgramMBI) o;

        // Ids that are both null count as equal; every other field is ignored.
        return getCardId() != null ? getCardId().equals(that.getCardId()) : that.getCardId() == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, with 0 for null, keeping the two consistent.
        return getCardId() != null ? getCardId().hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
