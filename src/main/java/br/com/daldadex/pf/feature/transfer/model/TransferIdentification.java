/*
 * Pairs an identification type with its value, both plain strings mapped by Gson, and makes the
 * pair parcelable so it can travel inside other transfer models. The setters let callers build one
 * in code as well as receive it from JSON.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferIdentification implements Parcelable {

    @SerializedName("tipo")
    private String type;

    @SerializedName("valor")
    private String value;

    public TransferIdentification() {}

    protected TransferIdentification(Parcel in) {
        // Type is read before value, matching the write order in writeToParcel.
        type = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public static final Creator<TransferIdentification> CREATOR = new Creator<TransferIdentification>() {
        @Override
        public TransferIdentification createFromParcel(final Parcel in) {
            return new TransferIdentification(in);
        }

        @Override
        public TransferIdentification[] newArray(final int size) {
            return new TransferIdentification[size];
        }
    };
}
