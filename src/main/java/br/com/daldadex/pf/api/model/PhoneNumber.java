/*
 * Holds a phone number and its type from JSON, parceled as two strings. writeToParcel puts type
 * before number, the reverse of declaration order, and the Parcel constructor also reads type
 * first. Changing only one side would swap the two values.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber implements Parcelable {
    @SerializedName("numero")
    private String number;

    @SerializedName("tipo")
    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.number);
    }

    protected PhoneNumber(Parcel in) {
        this.type = in.readString();
        this.number = in.readString();
    }

    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel source) {
            return new PhoneNumber(source);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
