package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of one card invoice (previous, current or next): its values, due date and state.
 */
public class CardInvoiceResumeResponse implements Parcelable {

    @SerializedName("id_cartao")
    private String cardId;

    @SerializedName("data_vencimento")
    private String dueDate;

    @SerializedName("fechada")
    private boolean closed;

    @SerializedName("valor")
    private double amount;

    @SerializedName("total")
    private double total;

    @SerializedName("valor_total")
    private double totalValue;

    @SerializedName("saldo")
    private double balance;

    @SerializedName("valor_pago")
    private double paidValue;

    @SerializedName("valor_restante")
    private double remainingValue;

    private boolean cardActive = true;

    public CardInvoiceResumeResponse() {
    }

    protected CardInvoiceResumeResponse(Parcel in) {
        cardId = in.readString();
        dueDate = in.readString();
        closed = in.readByte() != 0;
        amount = in.readDouble();
        total = in.readDouble();
        totalValue = in.readDouble();
        balance = in.readDouble();
        paidValue = in.readDouble();
        remainingValue = in.readDouble();
        cardActive = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(dueDate);
        dest.writeByte((byte) (closed ? 1 : 0));
        dest.writeDouble(amount);
        dest.writeDouble(total);
        dest.writeDouble(totalValue);
        dest.writeDouble(balance);
        dest.writeDouble(paidValue);
        dest.writeDouble(remainingValue);
        dest.writeByte((byte) (cardActive ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardInvoiceResumeResponse> CREATOR = new Creator<CardInvoiceResumeResponse>() {
        @Override
        public CardInvoiceResumeResponse createFromParcel(Parcel in) {
            return new CardInvoiceResumeResponse(in);
        }

        @Override
        public CardInvoiceResumeResponse[] newArray(int size) {
            return new CardInvoiceResumeResponse[size];
        }
    };

    public String getCardId() {
        return cardId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public boolean isClosed() {
        return closed;
    }

    public double getAmount() {
        return amount;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public double getBalance() {
        return balance;
    }

    public double getPaidValue() {
        return paidValue;
    }

    public double getRemainingValue() {
        return remainingValue;
    }

    public boolean isCardActive() {
        return cardActive;
    }

    public void setCardActive(boolean cardActive) {
        this.cardActive = cardActive;
    }
}
