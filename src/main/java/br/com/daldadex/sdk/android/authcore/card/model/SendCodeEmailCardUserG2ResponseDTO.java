/*
 * Response holding the status and email that Gson fills from the JSON keys "status" and "email",
 * and that can be passed between Android components as a Parcelable.
 */
package br.com.daldadex.sdk.android.authcore.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendCodeEmailCardUserG2ResponseDTO implements Parcelable {
    @SerializedName("status")
    private String status;
    @SerializedName("email")
    private String email;


    // Parcel Configuration
    protected SendCodeEmailCardUserG2ResponseDTO(Parcel in) {
        // Reads in the same order writeToParcel writes, status then email; changing one order
        // without the other swaps the fields.
        this.status = in.readString();
        this.email = in.readString();
    }

    /**
     * Used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SendCodeEmailCardUserG2ResponseDTO> CREATOR = new Creator<SendCodeEmailCardUserG2ResponseDTO>() {
        @Override
        public SendCodeEmailCardUserG2ResponseDTO createFromParcel(Parcel in) {
            return new SendCodeEmailCardUserG2ResponseDTO(in);
        }

        @Override
        public SendCodeEmailCardUserG2ResponseDTO[] newArray(int size) {
            return new SendCodeEmailCardUserG2ResponseDTO[size];
        }
    };

    /**
     * Get status parameter
     * @return status value
     */
    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(email);
    }
}
