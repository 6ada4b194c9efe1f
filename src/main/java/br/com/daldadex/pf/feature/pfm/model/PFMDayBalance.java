package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The balance of one day of the statement's balance history.
 */
public class PFMDayBalance implements Parcelable {

    private String balanceDate;

    private double balanceValue;

    public PFMDayBalance() {

    }

    protected PFMDayBalance(Parcel in) {
        this.balanceDate = in.readString();
        this.balanceValue = in.readDouble();
    }

    public static final Parcelable.Creator<PFMDayBalance> CREATOR = new Parcelable.Creator<PFMDayBalance>() {
        @Override
        public PFMDayBalance createFromParcel(Parcel source) {
            return new PFMDayBalance(source);
        }

        @Override
        public PFMDayBalance[] newArray(int size) {
            return new PFMDayBalance[size];
        }
    };

    public String getBalanceDate() {
        return balanceDate;
    }

    public double getBalanceValue() {
        return balanceValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balanceDate);
        dest.writeDouble(this.balanceValue);
    }
}
