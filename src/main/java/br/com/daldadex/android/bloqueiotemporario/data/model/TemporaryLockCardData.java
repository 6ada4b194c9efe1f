package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Card entry whose identity is cardId alone. clientName travels through JSON and the Parcel but
 * has no getter.
 */
public class TemporaryLockCardData implements Parcelable {

    @SerializedName("id_cartao")
    private String cardId;
    @SerializedName("numero_cartao")
    private String cardNumber;
    @SerializedName("nome_cartao")
    private String cardName;
    @SerializedName("nome_cliente")
    private String clientName;
    @SerializedName("bandeira_cartao")
    private String cardFlag;
    @SerializedName("status_bloqueio")
    private String lockStatus;

    /**
     * Six strings in the exact order of writeToParcel. A new field must go at the same position on
     * both sides.
     */
    protected TemporaryLockCardData(Parcel in) {
        cardId = in.readString();
        cardNumber = in.readString();
        cardName = in.readString();
        clientName = in.readString();
        cardFlag = in.readString();
        lockStatus = in.readString();
    }

    public TemporaryLockCardData() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    public String getLockStatus() {
        return lockStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(cardNumber);
        dest.writeString(cardName);
        dest.writeString(clientName);
        dest.writeString(cardFlag);
        dest.writeString(lockStatus);
    }

    public static final Creator<TemporaryLockCardData> CREATOR = new Creator<TemporaryLockCardData>() {
        @Override
        public TemporaryLockCardData createFromParcel(final Parcel source) {

            return new TemporaryLockCardData(source);
        }

        @Override
        public TemporaryLockCardData[] newArray(final int size) {

            return new TemporaryLockCardData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // instanceof rather than getClass, so a subclass can equal this class when the card ids
        // match.
        if (!(o instanceof TemporaryLockCardData)) return false;

        final TemporaryLockCardData that = (TemporaryLockCardData) o;

        // Only cardId is compared. Two entries for the same card with different lockStatus are
        // equal, so a set or list lookup keeps or finds the older one. Two null ids are equal.
        return getCardId() != null ? getCardId().equals(that.getCardId())
                                   : that.getCardId() == null;

    }

    @Override
    public int hashCode() {
        // Hashes cardId alone to stay consistent with equals. A null id gives 0.
        return getCardId() != null ? getCardId().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TemporaryLockCardData{" +
                "cardId='" + cardId + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardName='" + cardName + '\'' +
                ", clientName='" + clientName + '\'' +
                ", cardFlag='" + cardFlag + '\'' +
                ", lockStatus='" + lockStatus + '\'' +
                '}';
    }
}
