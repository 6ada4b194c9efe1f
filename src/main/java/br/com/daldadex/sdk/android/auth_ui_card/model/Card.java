/*
 * A Gson-mapped card record holding its data and the two colours of its gradient, passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * three parts in the same order, because a parcel carries no field names.
 */
package br.com.daldadex.sdk.android.auth_ui_card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable{

    @SerializedName("cartao")
    private CardData cardData;
    @SerializedName("gradienteCartao_0")
    private Rgb gradientStart;
    @SerializedName("gradienteCartao_1")
    private Rgb gradientEnd;

    /**
     * Reads the parts in writeToParcel's order: card data, then gradient start, then gradient end.
     * Each type's class loader lets Android find that type's CREATOR, and a part written as null
     * reads back as null.
     */
    protected Card(Parcel in) {
        this.cardData = in.readParcelable(CardData.class.getClassLoader());
        this.gradientStart = in.readParcelable(Rgb.class.getClassLoader());
        this.gradientEnd = in.readParcelable(Rgb.class.getClassLoader());
    }

    public CardData getCardData() {
        return this.cardData;
    }

    public Rgb getGradientStart() {
        return this.gradientStart;
    }

    public Rgb getGradientEnd() {
        return this.gradientEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardData, flags);
        dest.writeParcelable(this.gradientStart, flags);
        dest.writeParcelable(this.gradientEnd, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
