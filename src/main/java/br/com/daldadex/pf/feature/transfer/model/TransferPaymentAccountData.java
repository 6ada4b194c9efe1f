/*
 * Adds an inclusion date and nested receipt data to the fields inherited from the simulation
 * payment account model, keeping the parent's JSON mapping and parcel format.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class TransferPaymentAccountData extends TransferSimulationPaymentAccount {

    @SerializedName("data_inclusao")
    private String inclusionDate;

    @SerializedName("dados_comprovante")
    private ReceiptData receiptData;

    public TransferPaymentAccountData() {}

    protected TransferPaymentAccountData(Parcel in) {
        // The parent's fields come first in the parcel, so super(in) must run before the two local
        // reads, just as writeToParcel calls the parent first.
        super(in);
        inclusionDate = in.readString();
        receiptData = in.readParcelable(ReceiptData.class.getClassLoader());
    }

    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(inclusionDate);
        // The receipt data is written as a nested Parcelable with the caller's flags.
        dest.writeParcelable(receiptData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferPaymentAccountData> CREATOR = new Creator<TransferPaymentAccountData>() {
        @Override
        public TransferPaymentAccountData createFromParcel(Parcel in) {
            return new TransferPaymentAccountData(in);
        }

        @Override
        public TransferPaymentAccountData[] newArray(int size) {
            return new TransferPaymentAccountData[size];
        }
    };
}
