/*
 * Holds usage figures for a limit (days used, accrued interest and the date of that interest),
 * parsed by Gson and parceled inside Lis and LisInnerResponse. The Integer and Double fields are
 * nullable, so each one is written as a presence byte, followed by the value only when present.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LisUse implements Parcelable {

    @SerializedName("dias_utilizados")
    private Integer daysUsed;
    @SerializedName("juros_acumulados")
    private Double accruedInterest;
    @SerializedName("data_juros_acumulados")
    private String dateAccruedInterest;

    /**
     * Reads in write order, and a 0 byte yields null without consuming a number. For example,
     * bytes 1 and 12, then 0, give a daysUsed of 12 and a null accruedInterest before the date
     * string.
     */
    protected LisUse(Parcel in) {
        daysUsed = in.readByte() == 0 ? null : in.readInt();
        accruedInterest = in.readByte() == 0 ? null : in.readDouble();
        dateAccruedInterest = in.readString();
    }

    public static final Creator<LisUse> CREATOR = new Creator<LisUse>() {
        @Override
        public LisUse createFromParcel(Parcel in) {
            return new LisUse(in);
        }

        @Override
        public LisUse[] newArray(int size) {
            return new LisUse[size];
        }
    };

    public Integer getDaysUsed() {
        return this.daysUsed;
    }

    public Double getAccruedInterest() {
        return this.accruedInterest;
    }

    public String getDateAccruedInterest() {
        return this.dateAccruedInterest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeInt and writeDouble cannot take null, so a flag byte goes before each boxed field. The
     * date string is written directly because writeString handles null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (daysUsed == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(daysUsed);
        }
        if (accruedInterest == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(accruedInterest);
        }
        dest.writeString(dateAccruedInterest);
    }
}
