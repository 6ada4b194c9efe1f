/*
 * Groups the receipt confirmation and the additional transfer data that Gson maps from two JSON
 * objects, and lets both travel together as one Parcelable. Each part is parcelled as a nested
 * Parcelable, confirmation first, and read back in that order with its own class loader.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferPaymentData implements Parcelable {

    @SerializedName("dados_confirmacao_comprovante")
    private TransferConfirmationReceipt receiptConfirmation;

    @SerializedName("dados_complementares_transferencia")
    private TransferAdditionalData additionalData;

    public TransferPaymentData() {}

    protected TransferPaymentData(Parcel in) {
        // Either nested object can be null if it was absent when written. The read order must
        // match the two writeParcelable calls.
        receiptConfirmation = in.readParcelable(TransferConfirmationReceipt.class.getClassLoader());
        additionalData = in.readParcelable(TransferAdditionalData.class.getClassLoader());
    }

    public static final Creator<TransferPaymentData> CREATOR = new Creator<TransferPaymentData>() {
        @Override
        public TransferPaymentData createFromParcel(Parcel in) {
            return new TransferPaymentData(in);
        }

        @Override
        public TransferPaymentData[] newArray(int size) {
            return new TransferPaymentData[size];
        }
    };

    public TransferConfirmationReceipt getReceiptConfirmation() {
        return receiptConfirmation;
    }

    public TransferAdditionalData getAdditionalData() {
        return additionalData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(receiptConfirmation, flags);
        dest.writeParcelable(additionalData, flags);
    }
}
