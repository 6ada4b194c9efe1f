/*
 * Card details mapped from JSON by Gson. The class adds name, brand, dn, available credit and
 * currency to the id, number and customer fields of CardDataBase, and it is parcelable so it can
 * pass between Android components. Its parcel holds the base's three strings first and its own
 * five after them, so both the parcel constructor and writeToParcel call the superclass first and
 * keep the same field order.
 */
package br.com.daldadex.sdk.android.auth_ui_card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardData extends CardDataBase implements Parcelable {

    @SerializedName("nome_cartao")
    protected String cardName;
    @SerializedName("bandeira_cartao")
    protected String brand;
    @SerializedName("dn")
    protected String dn;
    @SerializedName("limite_credito_disponivel_valor")
    protected String availableCreditValue;
    @SerializedName("tipo_moeda")
    protected String currencyType;

    protected CardData(Parcel in) {
        super(in);
        this.cardName = in.readString();
        this.brand = in.readString();
        this.dn = in.readString();
        // The credit value is kept as the string Gson maps from JSON and is never parsed here.
        this.availableCreditValue = in.readString();
        this.currencyType = in.readString();
    }

    public String getCurrencyType() {
        return this.currencyType;
    }

    public String getBrand() {
        return this.brand;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardName);
        dest.writeString(this.brand);
        dest.writeString(this.dn);
        dest.writeString(this.availableCreditValue);
        dest.writeString(this.currencyType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData createFromParcel(Parcel source) {
            return new CardData(source);
        }

        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
    };
}
