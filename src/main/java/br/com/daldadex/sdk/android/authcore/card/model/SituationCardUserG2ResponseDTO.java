/*
 * Response holding the status and email that Gson fills from the JSON keys "status" and "email",
 * and that can be passed between Android components as a Parcelable.
 */
package br.com.daldadex.sdk.android.authcore.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SituationCardUserG2ResponseDTO implements Parcelable {
    @SerializedName("status")
    private String status;
    @SerializedName("email")
    private String email;

    // Parcel Configuration
    protected SituationCardUserG2ResponseDTO(Parcel in) {
        // Reads must follow the write order in writeToParcel, status then email, or the two
        // strings swap.
        this.status = in.readString();
        this.email = in.readString();
    }
    /**
     * Used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SituationCardUserG2ResponseDTO> CREATOR = new Parcelable.Creator<SituationCardUserG2ResponseDTO>() {
        @Override
        public SituationCardUserG2ResponseDTO createFromParcel(Parcel in) {
            return new SituationCardUserG2ResponseDTO(in);
        }

        @Override
        public SituationCardUserG2ResponseDTO[] newArray(int size) {
            return new SituationCardUserG2ResponseDTO[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(email);
    }

    public String getStatus() {
        return status;
    }
    public String getEmail() { return email; }
}
