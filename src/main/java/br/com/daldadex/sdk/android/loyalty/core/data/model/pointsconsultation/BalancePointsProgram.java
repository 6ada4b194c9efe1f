/*
 * Holds one rewards-program balance entry, a program name, an expiration date and a message,
 * filled from JSON by Gson through the serialized names and passed between Android components as a
 * Parcelable. The parcel constructor reads the three strings in the order writeToParcel writes
 * them, so a new field must go at the same position in both.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalancePointsProgram implements Parcelable {

    public static final Creator<BalancePointsProgram> CREATOR = new Creator<BalancePointsProgram>() {
        @Override
        public BalancePointsProgram createFromParcel(Parcel in) {
            return new BalancePointsProgram(in);
        }

        @Override
        public BalancePointsProgram[] newArray(int size) {
            return new BalancePointsProgram[size];
        }
    };
    @SerializedName("nome_programa_recompensas")
    private String programName;
    /**
     * Kept as the raw JSON string; nothing here parses or checks the date.
     */
    @SerializedName("data_saldo_expirar")
    private String expirationDate;
    @SerializedName("message")
    private String message;

    protected BalancePointsProgram(Parcel in) {
        programName = in.readString();
        expirationDate = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programName);
        dest.writeString(expirationDate);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
