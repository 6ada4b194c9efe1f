package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The expenses of a period day by day: the daily average and the total of each day that had expenses.
 */
public class ExpensesByDay implements Parcelable {

    @SerializedName("media_periodo")
    private double average;

    @SerializedName("datas_periodo")
    private List<DayExpense> dates = new ArrayList<>();

    public ExpensesByDay() {

    }

    protected ExpensesByDay(Parcel in) {
        this.average = in.readDouble();
        this.dates = in.createTypedArrayList(DayExpense.CREATOR);
    }

    public double getAverage() {
        return average;
    }

    public List<DayExpense> getDates() {
        return dates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.average);
        dest.writeTypedList(this.dates);
    }

    public static final Parcelable.Creator<ExpensesByDay> CREATOR = new Parcelable.Creator<ExpensesByDay>() {
        @Override
        public ExpensesByDay createFromParcel(Parcel source) {
            return new ExpensesByDay(source);
        }

        @Override
        public ExpensesByDay[] newArray(int size) {
            return new ExpensesByDay[size];
        }
    };
}
