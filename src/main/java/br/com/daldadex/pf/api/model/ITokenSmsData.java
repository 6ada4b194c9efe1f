/*
 * Wraps a single status string that Gson decodes from the "status_saida" key, and makes it
 * passable through a Parcel as one string.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITokenSmsData implements Parcelable {

    @SerializedName("status_saida")
    private String status;

    public ITokenSmsData() {
    }

    /**
     * Reads the one string that writeToParcel writes; a null status comes back as null.
     */
    protected ITokenSmsData(Parcel in) {
        status = in.readString();
    }

    public static final Creator<ITokenSmsData> CREATOR = new Creator<ITokenSmsData>() {
        @Override
        public ITokenSmsData createFromParcel(Parcel in) {
            return new ITokenSmsData(in);
        }

        @Override
        public ITokenSmsData[] newArray(int size) {
            return new ITokenSmsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
