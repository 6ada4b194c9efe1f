/*
 * Carries a day count and accrued-interest figures, filled by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor reads back the presence-byte, value and
 * string sequence that writeToParcel emits, in the same order.
 */
package br.com.daldadex.ittimeline.model.lis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LisUse implements Parcelable {

    @SerializedName("dias_utilizados")
    private Integer daysUsed;

    /**
     * Defaults to 0.0, and the date below to an empty string. Gson builds the object through the
     * public no-argument constructor, so these defaults stay when the JSON omits the keys, while
     * daysUsed stays null in that case.
     */
    @SerializedName("juros_acumulados")
    private Double accruedInterest = 0.0;

    @SerializedName("data_juros_acumulados")
    private String dateAccruedInterest = "";

    public LisUse() {
    }

    /**
     * A presence byte of 0 restores null and skips the value, so a null written by writeToParcel
     * comes back as null rather than as the 0.0 default.
     */
    protected LisUse(Parcel in) {
        if (in.readByte() == 0) {
            daysUsed = null;
        } else {
            daysUsed = in.readInt();
        }
        if (in.readByte() == 0) {
            accruedInterest = null;
        } else {
            accruedInterest = in.readDouble();
        }
        dateAccruedInterest = in.readString();
    }

    public Integer getDaysUsed() {
        return this.daysUsed;
    }

    public void setDaysUsed(final Integer daysUsed) {
        this.daysUsed = daysUsed;
    }

    public Double getAccruedInterest() {
        return this.accruedInterest;
    }

    public void setAccruedInterest(final Double accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public String getDateAccruedInterest() {
        return this.dateAccruedInterest;
    }

    public void setDateAccruedInterest(final String dateAccruedInterest) {
        this.dateAccruedInterest = dateAccruedInterest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (daysUsed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(daysUsed);
        }
        if (accruedInterest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(accruedInterest);
        }
        dest.writeString(dateAccruedInterest);
    }

    public static final Parcelable.Creator<LisUse> CREATOR = new Parcelable.Creator<LisUse>() {
        @Override
        public LisUse createFromParcel(Parcel in) {
            return new LisUse(in);
        }

        @Override
        public LisUse[] newArray(int size) {
            return new LisUse[size];
        }
    };
}
