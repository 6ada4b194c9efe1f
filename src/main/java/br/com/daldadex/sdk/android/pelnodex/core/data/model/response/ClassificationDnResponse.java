/*
 * Holds the dn string and eligibility flag that Gson fills from the "dn" and "elegivel" JSON keys,
 * and passes them between Android components as a Parcelable.
 */
package br.com.daldadex.sdk.android.pelnodex.core.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClassificationDnResponse implements Parcelable {

    @SerializedName("dn")
    private String dn;

    @SerializedName("elegivel")
    private boolean eligible;

    /**
     * Leaves dn null and eligible false until Gson or a caller fills them.
     */
    public ClassificationDnResponse() {}

    protected ClassificationDnResponse(Parcel in) {
        dn = in.readString();
        eligible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dn);
        // The boolean travels as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte becomes true.
        dest.writeByte((byte) (eligible ? 1 : 0));
    }

    public static final Creator<ClassificationDnResponse> CREATOR = new Creator<ClassificationDnResponse>() {
        @Override
        public ClassificationDnResponse createFromParcel(Parcel in) {
            return new ClassificationDnResponse(in);
        }

        @Override
        public ClassificationDnResponse[] newArray(int size) {
            return new ClassificationDnResponse[size];
        }
    };
}
