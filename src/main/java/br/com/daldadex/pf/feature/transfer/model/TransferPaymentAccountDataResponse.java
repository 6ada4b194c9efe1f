/*
 * Wraps payment account data under the JSON key "data" and parcels only that nested object. Its
 * creator is a named public static class rather than an anonymous one, so the same creator type
 * can be created elsewhere.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferPaymentAccountDataResponse implements Parcelable {

    @SerializedName("data")
    private TransferPaymentAccountData data;

    public TransferPaymentAccountDataResponse() {}

    protected TransferPaymentAccountDataResponse(Parcel in) {
        // The nested object is rebuilt with the subclass's class loader and may be null when null
        // was written.
        data = in.readParcelable(TransferPaymentAccountData.class.getClassLoader());
    }

    public TransferPaymentAccountData getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static final Creator<TransferPaymentAccountDataResponse> CREATOR = new DataResponseCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public static class DataResponseCreator implements Creator<TransferPaymentAccountDataResponse> {
        @Override
        public TransferPaymentAccountDataResponse createFromParcel(Parcel in) {
            return new TransferPaymentAccountDataResponse(in);
        }

        @Override
        public TransferPaymentAccountDataResponse[] newArray(int size) {
            return new TransferPaymentAccountDataResponse[size];
        }
    }
}
