/*
 * Wraps a TransferConfirmResponse under the JSON key data so Gson can parse the outer response
 * object. The same wrapper also travels as a Parcelable, with the nested response written through
 * writeParcelable.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferConfirmData implements Parcelable {

    @SerializedName("data")
    TransferConfirmResponse confirmResponse;

    /**
     * Uses TransferConfirmResponse's class loader so that readParcelable can find and build the
     * nested type.
     */
    protected TransferConfirmData(Parcel in) {
        confirmResponse = in.readParcelable(TransferConfirmResponse.class.getClassLoader());
    }

    public static final Creator<TransferConfirmData> CREATOR = new Creator<TransferConfirmData>() {
        @Override
        public TransferConfirmData createFromParcel(Parcel in) {
            return new TransferConfirmData(in);
        }

        @Override
        public TransferConfirmData[] newArray(int size) {
            return new TransferConfirmData[size];
        }
    };

    public TransferConfirmResponse getConfirmResponse() {
        return confirmResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the flags on to the nested object's own write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(confirmResponse, i);
    }

}
