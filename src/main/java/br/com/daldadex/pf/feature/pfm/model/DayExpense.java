/*
 * Holds one period's total value and percentage, keyed by a date string from JSON, and passes
 * between Android components as a Parcelable. Instances sort by date string alone, while equality
 * and hashing use date, value and percentage together.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DayExpense implements Parcelable, Comparable<DayExpense> {

    @SerializedName("data_periodo")
    private String date;

    @SerializedName("valor_total_data_periodo")
    private double value;

    @SerializedName("porcentagem_data_periodo")
    private double percentage;

    public DayExpense() {

    }

    public DayExpense(String date, double value, double percentage) {
        this.date = date;
        this.value = value;
        this.percentage = percentage;
    }

    /**
     * Reads date, value and percentage in the same order writeToParcel writes them.
     */
    protected DayExpense(Parcel in) {
        this.date = in.readString();
        this.value = in.readDouble();
        this.percentage = in.readDouble();
    }

    public static final Parcelable.Creator<DayExpense> CREATOR = new Parcelable.Creator<DayExpense>() {
        @Override
        public DayExpense createFromParcel(Parcel source) {
            return new DayExpense(source);
        }

        @Override
        public DayExpense[] newArray(int size) {
            return new DayExpense[size];
        }
    };

    /**
     * Orders by plain string comparison of the dates, so the order is chronological only when both
     * strings share one fixed-width, most-significant-first layout; for example "9" sorts after
     * "10". A null date on this instance throws. Entries with the same date but different values
     * compare as 0, yet equals returns false for them.
     */
    @Override
    public int compareTo(DayExpense otherDayExpense) {
        return this.date.compareTo(otherDayExpense.getDate());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a plain DayExpense, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        DayExpense that = (DayExpense) o;

        return isEqualsTo(that);
    }

    /**
     * Protected so a subclass can extend the field comparison. Double.compare treats NaN as equal
     * to NaN and 0.0 as different from -0.0, which matches how Objects.hash hashes the boxed
     * doubles, so hashCode stays consistent with equals.
     */
    protected boolean isEqualsTo(DayExpense that) {
        if (Double.compare(that.value, value) != 0) return false;
        if (Double.compare(that.percentage, percentage) != 0) return false;
        return (date == null && that.date == null) || (date != null && date.equals(that.date));
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, percentage, value);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeDouble(this.value);
        dest.writeDouble(this.percentage);
    }
}
