/*
 * Describes one card as six strings that Gson maps from JSON and that cross components as a
 * Parcelable. Setters return this for chaining. The Parcel constructor and writeToParcel move the
 * six strings in the same order (id, number, name, client name, product code, flag), so a new
 * field must go in at the matching spot in both.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable {

    /**
     * Keys are the JSON names Gson reads; a missing key leaves the field null.
     */
    @SerializedName("id_cartao")
    private String cardId;
    @SerializedName("numero_cartao")
    private String cardNumber;
    @SerializedName("nome_cartao")
    private String cardName;
    @SerializedName("nome_cliente")
    private String clientName;
    @SerializedName("codigo_produto")
    private String productCode;
    @SerializedName("bandeira_cartao")
    private String flagCard;

    public Card() {
    }

    public String getCardId() {
        return cardId;
    }

    public Card setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Card setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getCardName() {
        return cardName;
    }

    public Card setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public String getClientName() {
        return clientName;
    }

    public Card setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public Card setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getFlagCard() {
        return flagCard;
    }

    public Card setFlagCard(String flagCard) {
        this.flagCard = flagCard;
        return this;
    }

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * All six fields are strings, so swapping two reads would not fail; each value would silently
     * land in the other's field.
     */
    protected Card(Parcel in) {
        this.cardId = in.readString();
        this.cardNumber = in.readString();
        this.cardName = in.readString();
        this.clientName = in.readString();
        this.productCode = in.readString();
        this.flagCard = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields
        // survive the round trip.
        dest.writeString(this.cardId);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardName);
        dest.writeString(this.clientName);
        dest.writeString(this.productCode);
        dest.writeString(this.flagCard);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }
}
