/*
 * Holds the result of a confirmed transfer: an effective date-time string and a nested
 * TranferDataResponse, both parsed by Gson through their keys and parceled for Android. The parcel
 * constructor reads the string first and then the nested Parcelable, matching the order in which
 * writeToParcel writes them.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferConfirmResponse implements Parcelable {

    @SerializedName("data_hora_efetivacao")
    private String effectiveDateTime;

    @SerializedName("dados_comprovante")
    TranferDataResponse receiptData;

    /**
     * Uses the class loader of TranferDataResponse so that readParcelable can build the nested
     * object.
     */
    protected TransferConfirmResponse(Parcel in) {
        effectiveDateTime = in.readString();
        receiptData = in.readParcelable(TranferDataResponse.class.getClassLoader());
    }

    public static final Creator<TransferConfirmResponse> CREATOR = new Creator<TransferConfirmResponse>() {
        @Override
        public TransferConfirmResponse createFromParcel(Parcel in) {
            return new TransferConfirmResponse(in);
        }

        @Override
        public TransferConfirmResponse[] newArray(int size) {
            return new TransferConfirmResponse[size];
        }
    };

    public String getEffectiveDateTime() {
        return effectiveDateTime;
    }

    public TranferDataResponse getReceiptData() {
        return receiptData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string must come before the nested object because the constructor reads them in that
     * order; the flags are passed on to the nested write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(effectiveDateTime);
        parcel.writeParcelable(receiptData, i);
    }

}
