/*
 * Gson-mapped response with code, message and email fields that can also travel in a Parcel. Only
 * email is parcelled: writeToParcel writes it and the Parcel constructor reads it back as one
 * string, so code and message are null in an instance rebuilt through CREATOR.
 */
package br.com.daldadex.sdk.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckEmailOlympusResponse implements Parcelable {

        @SerializedName("codigo")
        private String code;
        @SerializedName("mensagem")
        private String message;
        @SerializedName("email")
        private String email;

    /**
     * Must read in the order writeToParcel writes; adding a parcelled field means changing both.
     */
    public CheckEmailOlympusResponse(Parcel in) {
        email = in.readString();
    }

    public static final Creator<CheckEmailOlympusResponse> CREATOR = new Creator<CheckEmailOlympusResponse>() {
        @Override
        public CheckEmailOlympusResponse createFromParcel(Parcel in) {
            return new CheckEmailOlympusResponse(in);
        }

        @Override
        public CheckEmailOlympusResponse[] newArray(int size) {
            return new CheckEmailOlympusResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
    }
}
