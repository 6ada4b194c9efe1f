package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the statement accounts for one period, from its first to its last day (day keys): the expenses
 * of each day with their daily average.
 */
public class StatementContabilization implements Parcelable {

    @SerializedName("data_inicio")
    private String startDate;

    @SerializedName("data_fim")
    private String endDate;

    @SerializedName("gastos_por_dia")
    private ExpensesByDay expensesByDay;

    public StatementContabilization() {

    }

    protected StatementContabilization(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.expensesByDay = in.readParcelable(ExpensesByDay.class.getClassLoader());
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public ExpensesByDay getExpensesByDay() {
        return expensesByDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeParcelable(this.expensesByDay, flags);
    }

    public static final Parcelable.Creator<StatementContabilization> CREATOR = new Parcelable.Creator<StatementContabilization>() {
        @Override
        public StatementContabilization createFromParcel(Parcel source) {
            return new StatementContabilization(source);
        }

        @Override
        public StatementContabilization[] newArray(int size) {
            return new StatementContabilization[size];
        }
    };
}
