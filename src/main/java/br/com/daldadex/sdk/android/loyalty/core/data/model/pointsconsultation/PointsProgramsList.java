/*
 * Wraps a list of PointsProgram read from the JSON key programas_recompensa and parcels it as a
 * typed list. The only declared constructor takes a Parcel.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsProgramsList implements Parcelable {

    @SerializedName("programas_recompensa")
    private List<PointsProgram> programasRecompensa;

    protected PointsProgramsList(Parcel in) {
        // Builds each element with PointsProgram.CREATOR. When writeTypedList was given null, this
        // returns null rather than an empty list.
        programasRecompensa = in.createTypedArrayList(PointsProgram.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, then each element; it must stay the mirror of the Parcel
        // constructor.
        dest.writeTypedList(programasRecompensa);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointsProgramsList> CREATOR = new Creator<PointsProgramsList>() {
        @Override
        public PointsProgramsList createFromParcel(Parcel in) {
            return new PointsProgramsList(in);
        }

        @Override
        public PointsProgramsList[] newArray(int size) {
            return new PointsProgramsList[size];
        }
    };
}
