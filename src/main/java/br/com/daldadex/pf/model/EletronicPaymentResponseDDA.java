/*
 * Wraps the EletronicPayment returned under the JSON key "data", exposes it through getData, and
 * can be carried in a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EletronicPaymentResponseDDA implements Parcelable {

    @SerializedName("data")
    private EletronicPayment data;

    protected EletronicPaymentResponseDDA(Parcel in) {
        // The only constructor reads from a Parcel, so code gets instances through CREATOR; a null
        // payment written by writeToParcel is read back as null.
        data = in.readParcelable(EletronicPayment.class.getClassLoader());
    }

    public EletronicPayment getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static final Creator<EletronicPaymentResponseDDA> CREATOR = new Creator<EletronicPaymentResponseDDA>() {
        @Override
        public EletronicPaymentResponseDDA createFromParcel(Parcel in) {
            return new EletronicPaymentResponseDDA(in);
        }

        @Override
        public EletronicPaymentResponseDDA[] newArray(int size) {
            return new EletronicPaymentResponseDDA[size];
        }
    };
}
