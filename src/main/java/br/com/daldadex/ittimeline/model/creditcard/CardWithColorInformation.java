/*
 * Bundles a card with three colors, a gradient start, a gradient end and a font color, as Gson
 * parses them from one JSON object. Each part is itself Parcelable, so writeToParcel and the
 * Parcel constructor simply nest the four objects in the same order: card, start, end, font.
 * Setters here return nothing, unlike the chained setters of the card type.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardWithColorInformation implements Parcelable {

    @SerializedName("cartao")
    private Card card;
    /**
     * The two gradient keys differ only by their suffix: 0 for the start color and 1 for the end
     * color.
     */
    @SerializedName("gradienteCartao_0")
    private CardColor.CardColorGradientItem cardGradientColorStart;
    @SerializedName("gradienteCartao_1")
    private CardColor.CardColorGradientItem cardGradientColorEnd;
    @SerializedName("cor_da_fonte")
    private CardColor.CardColorGradientItem fontColor;

    public CardWithColorInformation() {
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public CardColor.CardColorGradientItem getCardGradientColorStart() {
        return cardGradientColorStart;
    }

    public void setCardGradientColorStart(CardColor.CardColorGradientItem cardGradientColorStart) {
        this.cardGradientColorStart = cardGradientColorStart;
    }

    public CardColor.CardColorGradientItem getCardGradientColorEnd() {
        return cardGradientColorEnd;
    }

    public void setCardGradientColorEnd(CardColor.CardColorGradientItem cardGradientColorEnd) {
        this.cardGradientColorEnd = cardGradientColorEnd;
    }

    public CardColor.CardColorGradientItem getFontColor() {
        return fontColor;
    }

    public void setFontColor(CardColor.CardColorGradientItem fontColor) {
        this.fontColor = fontColor;
    }

    public static final Parcelable.Creator<CardWithColorInformation> CREATOR = new Parcelable.Creator<CardWithColorInformation>() {
        @Override
        public CardWithColorInformation createFromParcel(Parcel source) {
            return new CardWithColorInformation(source);
        }

        @Override
        public CardWithColorInformation[] newArray(int size) {
            return new CardWithColorInformation[size];
        }
    };

    protected CardWithColorInformation(Parcel in) {
        // Every nested read uses the class loader of its own type so the right CREATOR is found; a
        // null written for any part reads back as null.
        this.card = in.readParcelable(Card.class.getClassLoader());
        this.cardGradientColorStart = in.readParcelable(CardColor.CardColorGradientItem.class.getClassLoader());
        this.cardGradientColorEnd = in.readParcelable(CardColor.CardColorGradientItem.class.getClassLoader());
        this.fontColor = in.readParcelable(CardColor.CardColorGradientItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the constructor above; moving a line on only one side
        // would hand a color to the card field or swap the gradient ends.
        dest.writeParcelable(this.card, flags);
        dest.writeParcelable(this.cardGradientColorStart, flags);
        dest.writeParcelable(this.cardGradientColorEnd, flags);
        dest.writeParcelable(this.fontColor, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
