/*
 * Describes one rewards program from the points query: an identifier, a name, the list of
 * CardPointsProgram entries and a flag mapped from outro_programa. All of these are parcelled in
 * the same order they are read back.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsProgram implements Parcelable {

    public static final Creator<PointsProgram> CREATOR = new Creator<PointsProgram>() {
        @Override
        public PointsProgram createFromParcel(Parcel in) {
            return new PointsProgram(in);
        }

        @Override
        public PointsProgram[] newArray(int size) {
            return new PointsProgram[size];
        }
    };
    @SerializedName("identificador_programa")
    private String identifier;
    @SerializedName("nome_programa_recompensas")
    private String programName;
    @SerializedName("cartoes")
    private List<CardPointsProgram> cards;
    @SerializedName("outro_programa")
    private boolean otherProgram;

    protected PointsProgram(Parcel in) {
        identifier = in.readString();
        programName = in.readString();
        // Each card is rebuilt through CardPointsProgram.CREATOR, so its parcel layout must stay
        // in step; a null list written by writeTypedList reads back as null.
        cards = in.createTypedArrayList(CardPointsProgram.CREATOR);
        // The boolean travels as one byte, 1 or 0, and any non-zero byte reads as true.
        otherProgram = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(programName);
        dest.writeTypedList(cards);
        dest.writeByte((byte) (otherProgram ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
