/*
 * Wraps one EletronicPayment found under the JSON key "data" so that it can travel in a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeleteCommunicationResponseDDA implements Parcelable {

    @SerializedName("data")
    private EletronicPayment data;

    /**
     * The only declared constructor reads from a Parcel, so code obtains an instance through
     * CREATOR; a null payload written by writeToParcel is read back as null.
     */
    protected DeleteCommunicationResponseDDA(Parcel in) {
        data = in.readParcelable(EletronicPayment.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static final Creator<DeleteCommunicationResponseDDA> CREATOR = new Creator<DeleteCommunicationResponseDDA>() {
        @Override
        public DeleteCommunicationResponseDDA createFromParcel(Parcel in) {
            return new DeleteCommunicationResponseDDA(in);
        }

        @Override
        public DeleteCommunicationResponseDDA[] newArray(int size) {
            return new DeleteCommunicationResponseDDA[size];
        }
    };
}
