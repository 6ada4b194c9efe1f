/*
 * Carries one link of a FAQ entry, made of a text and a reference. Gson reads it, and it is passed
 * as a Parcelable with the two strings in a fixed order.
 */
package br.com.daldadex.pf.feature.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceLinkFaq implements Parcelable {
    /**
     * Gson accepts "texto" or "label" for text and "_ref" or "link" for ref, so both JSON shapes
     * fill the same fields. Serializing always writes the first name of each pair.
     */
    @SerializedName(value = "texto", alternate = "label")
    String text;
    @SerializedName(value = "_ref", alternate = "link")
    String ref;

    public AttendanceLinkFaq(){}

    protected AttendanceLinkFaq(Parcel in) {
        text = in.readString();
        ref = in.readString();
    }

    public static final Creator<AttendanceLinkFaq> CREATOR = new Creator<AttendanceLinkFaq>() {
        @Override
        public AttendanceLinkFaq createFromParcel(Parcel in) {
            return new AttendanceLinkFaq(in);
        }

        @Override
        public AttendanceLinkFaq[] newArray(int size) {
            return new AttendanceLinkFaq[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(ref);
    }

    public String getText() {
        return text;
    }

    public String getRef() {
        return ref;
    }
}
