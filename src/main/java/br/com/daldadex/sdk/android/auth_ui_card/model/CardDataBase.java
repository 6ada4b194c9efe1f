/*
 * Base card fields (id, number and customer name) mapped from JSON by Gson and written to a parcel
 * as three strings in that order. Subclasses such as CardData append their own strings after
 * these, so the order here fixes the start of their parcel layout and must match between reading
 * and writing.
 */
package br.com.daldadex.sdk.android.auth_ui_card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardDataBase implements Parcelable {
    @SerializedName("id_cartao")
    protected String cardId;
    @SerializedName("numero_cartao")
    protected String cardNumber;
    @SerializedName("nome_cliente")
    protected String customerName;

    protected CardDataBase(Parcel in) {
        this.cardId = in.readString();
        this.cardNumber = in.readString();
        this.customerName = in.readString();
    }

    /**
     * Leaves every field null, giving an empty instance that can be built without a parcel.
     */
    public CardDataBase() {
    }

    public String getCardNumber() {
        return this.cardNumber;
    }
    public String getCardId() {
        return this.cardId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.cardNumber);
        dest.writeString(this.customerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator reads only the three base strings. A CardData must be restored through
     * CardData.CREATOR to get its own five fields back.
     */
    public static final Creator<br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase> CREATOR = new Creator<br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase>() {
        @Override
        public br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase createFromParcel(Parcel source) {
            return new br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase(source);
        }

        @Override
        public br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase[] newArray(int size) {
            return new br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase[size];
        }
    };
}
