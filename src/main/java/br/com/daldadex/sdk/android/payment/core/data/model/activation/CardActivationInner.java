package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The card of an activation item ("cartao"): its id, number, name, flag and type, the data of the
 * holder and of the device that the activation uses, and the card's tokens in the wallets.
 */
public class CardActivationInner implements Parcelable {

    @SerializedName("id_cartao")
    private String idCard;

    @SerializedName("numero_cartao")
    private String cardNumber;

    @SerializedName("nome_cartao")
    private String cardName;

    @SerializedName("bandeira_cartao")
    private String cardFlag;

    @SerializedName("tipo_cartao")
    private String cardType;

    private String cardTypeDisplayName;

    @SerializedName("nome_cliente")
    private String customerName;

    @SerializedName("nome_titular")
    private String ownerName;

    @SerializedName("nome_dispositivo")
    private String deviceName;

    @SerializedName("codigo_dispositivo_externo")
    private String externalDeviceCode;

    private String correlationIdTokens;

    private List<WalletTokens> walletTokens;

    public CardActivationInner() {
    }

    protected CardActivationInner(Parcel in) {
        idCard = in.readString();
        cardNumber = in.readString();
        cardName = in.readString();
        cardFlag = in.readString();
        cardType = in.readString();
        cardTypeDisplayName = in.readString();
        customerName = in.readString();
        ownerName = in.readString();
        deviceName = in.readString();
        externalDeviceCode = in.readString();
        correlationIdTokens = in.readString();
        walletTokens = in.createTypedArrayList(WalletTokens.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCard);
        dest.writeString(cardNumber);
        dest.writeString(cardName);
        dest.writeString(cardFlag);
        dest.writeString(cardType);
        dest.writeString(cardTypeDisplayName);
        dest.writeString(customerName);
        dest.writeString(ownerName);
        dest.writeString(deviceName);
        dest.writeString(externalDeviceCode);
        dest.writeString(correlationIdTokens);
        dest.writeTypedList(walletTokens);
    }

    public static final Creator<CardActivationInner> CREATOR = new Creator<CardActivationInner>() {
        @Override
        public CardActivationInner createFromParcel(Parcel in) {
            return new CardActivationInner(in);
        }

        @Override
        public CardActivationInner[] newArray(int size) {
            return new CardActivationInner[size];
        }
    };

    public String getIdCard() {
        return idCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeDisplayName() {
        return cardTypeDisplayName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getExternalDeviceCode() {
        return externalDeviceCode;
    }

    public String getCorrelationIdTokens() {
        return correlationIdTokens;
    }

    public List<WalletTokens> getWalletTokens() {
        return walletTokens;
    }
}
