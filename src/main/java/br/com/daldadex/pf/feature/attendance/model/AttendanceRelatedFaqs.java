/*
 * Holds the id and title of a related FAQ, read by Gson from "id" and "titulo" and written to a
 * Parcel as two strings in that order.
 */
package br.com.daldadex.pf.feature.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceRelatedFaqs implements Parcelable {
    @SerializedName("id")
    String id;

    @SerializedName("titulo")
    String title;


    /**
     * This is the only constructor and it takes a Parcel, so Gson builds instances without calling
     * any constructor.
     */
    protected AttendanceRelatedFaqs(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<AttendanceRelatedFaqs> CREATOR = new Creator<AttendanceRelatedFaqs>() {
        @Override
        public AttendanceRelatedFaqs createFromParcel(Parcel in) {
            return new AttendanceRelatedFaqs(in);
        }

        @Override
        public AttendanceRelatedFaqs[] newArray(int size) {
            return new AttendanceRelatedFaqs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
