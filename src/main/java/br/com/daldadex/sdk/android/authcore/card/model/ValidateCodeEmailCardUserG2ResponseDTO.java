package br.com.daldadex.sdk.android.authcore.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response holding a situation string and an attempt count, which Gson reads from the JSON keys
 * "situacao" and "quantidade_tentativas", and which can be passed between components as a
 * Parcelable.
 */
public class ValidateCodeEmailCardUserG2ResponseDTO implements Parcelable {
    @SerializedName("situacao")
    private String situation;
    @SerializedName("quantidade_tentativas")
    private int attempts;

    // Parcel Configuration
    public ValidateCodeEmailCardUserG2ResponseDTO(Parcel in) {
        // The string is read before the int, matching writeToParcel; reversing either side
        // corrupts both values.
        this.situation = in.readString();
        this.attempts = in.readInt();
    }
    /**
     * Used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ValidateCodeEmailCardUserG2ResponseDTO> CREATOR = new Creator<ValidateCodeEmailCardUserG2ResponseDTO>() {
        @Override
        public ValidateCodeEmailCardUserG2ResponseDTO createFromParcel(Parcel in) {
            return new ValidateCodeEmailCardUserG2ResponseDTO(in);
        }

        @Override
        public ValidateCodeEmailCardUserG2ResponseDTO[] newArray(int size) {
             return new ValidateCodeEmailCardUserG2ResponseDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(situation);
        dest.writeInt(attempts);
    }

    /**
     * Get situation parameter
     * @return situation value
     */
    public String getSituation() { return situation; }

    /**
     * Get attempts parameter
     * @return attempts value
     */
    public int getAttempts() { return attempts; }
}
