/*
 * Holds one rewards points program as read by Gson, with each JSON key given by @SerializedName:
 * name, code, current, releasable and expiring balances, expiry date, message, identifier and an
 * other-program flag. It is also Parcelable. writeToParcel and the private Parcel constructor
 * handle the fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PointsProgram implements Parcelable {

    @SerializedName("nome_programa_recompensas")
    private String programName;

    @SerializedName("codigo_programa_recompensas")
    private int programCode;

    @SerializedName("saldo_atual")
    private long currentBalance;

    @SerializedName("saldo_liberar")
    private long releasableBalance;

    @SerializedName("saldo_expirar")
    private long expiringBalance;

    @SerializedName("data_saldo_expirar")
    private String expiringBalanceDate;

    @SerializedName("mensagem")
    private String message;

    @SerializedName("identificador_programa")
    private String programId;

    @SerializedName("outro_programa")
    private boolean otherProgram;

    /**
     * Gson uses a no-argument constructor when one exists. Keys missing from the JSON then keep
     * Java defaults: null, 0 or false.
     */
    public PointsProgram() {
    }

    /**
     * The read order must match writeToParcel field for field. Swapping two long reads would
     * silently exchange values, such as the current and releasable balances.
     */
    private PointsProgram(Parcel in) {
        programName = in.readString();
        programCode = in.readInt();
        currentBalance = in.readLong();
        releasableBalance = in.readLong();
        expiringBalance = in.readLong();
        expiringBalanceDate = in.readString();
        message = in.readString();
        programId = in.readString();
        // The boolean travels as a byte. Writing gives 1 or 0, and any non-zero byte reads back as
        // true.
        otherProgram = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programName);
        dest.writeInt(programCode);
        dest.writeLong(currentBalance);
        dest.writeLong(releasableBalance);
        dest.writeLong(expiringBalance);
        dest.writeString(expiringBalanceDate);
        dest.writeString(message);
        dest.writeString(programId);
        dest.writeByte((byte) (otherProgram ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<PointsProgram> CREATOR = new Parcelable.Creator<PointsProgram>() {
        @Override
        public PointsProgram createFromParcel(Parcel in) {
            return new PointsProgram(in);
        }

        @Override
        public PointsProgram[] newArray(int size) {
            return new PointsProgram[size];
        }
    };
}
