/*
 * Holds two Gson-mapped strings and copies them through a Parcel with writeToParcel, and back
 * through the private constructor that CREATOR invokes.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NorraRioExtraDataConcessionaire implements Parcelable{
    @SerializedName("nome_grupo_barra")
    private String barcodeGroupName;

    @SerializedName("identificado_gfip")
    private String confirmationGuide;

    public String getConfirmationGuide() {
        return confirmationGuide;
    }

    public void setConfirmationGuide(String confirmationGuide) {
        this.confirmationGuide = confirmationGuide;
    }

    public static final Creator<NorraRioExtraDataConcessionaire> CREATOR = new Creator<NorraRioExtraDataConcessionaire>() {
        @Override
        public NorraRioExtraDataConcessionaire createFromParcel(Parcel parcel) {
            return new NorraRioExtraDataConcessionaire(parcel);
        }

        @Override
        public NorraRioExtraDataConcessionaire[] newArray(int i) {
            return new NorraRioExtraDataConcessionaire[i];
        }
    };

    /**
     * barcodeGroupName goes first and confirmationGuide second. The private constructor must read
     * them in that order, or the two values swap without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcodeGroupName);
        dest.writeString(this.confirmationGuide);
    }

    /**
     * The empty constructor leaves both fields null for Gson or callers to fill.
     */
    public NorraRioExtraDataConcessionaire() {}

    private NorraRioExtraDataConcessionaire(Parcel in) {
        this.barcodeGroupName = in.readString();
        this.confirmationGuide = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
