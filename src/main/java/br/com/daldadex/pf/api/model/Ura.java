/*
 * Wraps a list of PhoneNumber entries mapped from the JSON key "telefones" and parcels it as a
 * typed list. PhoneNumber.CREATOR rebuilds each element when the list is read back.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Ura implements Parcelable {

    @SerializedName("telefones")
    private ArrayList<PhoneNumber> phoneNumbers;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.phoneNumbers);
    }

    protected Ura(Parcel in) {
        this.phoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
    }

    public static final Creator<Ura> CREATOR = new Creator<Ura>() {
        @Override
        public Ura createFromParcel(Parcel source) {
            return new Ura(source);
        }

        @Override
        public Ura[] newArray(int size) {
            return new Ura[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
