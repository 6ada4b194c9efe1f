package br.com.daldadex.sdk.android.authcore.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response holding one situation string, which Gson reads from the JSON key "situacao", and which
 * can be passed between components as a Parcelable.
 */
public class VerifySituationCodeAtivationCardUserG2ResponseDTO implements Parcelable {
    @SerializedName("situacao")
    private String situation;


    // Parcel Configuration
    protected VerifySituationCodeAtivationCardUserG2ResponseDTO(Parcel in) {
        // The single string read here must match the single write in writeToParcel.
        this.situation = in.readString();
    }
    /**
     * Used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<VerifySituationCodeAtivationCardUserG2ResponseDTO> CREATOR = new Creator<VerifySituationCodeAtivationCardUserG2ResponseDTO>() {
        @Override
        public VerifySituationCodeAtivationCardUserG2ResponseDTO createFromParcel(Parcel in) {
            return new VerifySituationCodeAtivationCardUserG2ResponseDTO(in);
        }

        @Override
        public VerifySituationCodeAtivationCardUserG2ResponseDTO[] newArray(int size) {
            return new VerifySituationCodeAtivationCardUserG2ResponseDTO[size];
        }
    };

    public String getSituation() {
        return situation;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(situation);
    }
}
