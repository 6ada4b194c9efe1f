/*
 * Holds a total investment balance read from the JSON key saldo_total and is the Parcelable parent
 * of the investment groups.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentBase implements Parcelable {

@SerializedName("saldo_total")
private double totalBalance;

public double getTotalBalance() {
return totalBalance;
}

public InvestmentBase(double totalBalance) {
this.totalBalance = totalBalance;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
// Subclasses call this first and write their own data after it, so totalBalance must stay the
// first value in the parcel.
dest.writeDouble(this.totalBalance);
}

/**
 * Subclass Parcel constructors call this through super(in) before they read their own fields.
 */
protected InvestmentBase(Parcel in) {
this.totalBalance = in.readDouble();
}

@Override
public int describeContents() {
return 0;
}

public static final Parcelable.Creator<InvestmentBase> CREATOR = new Parcelable.Creator<InvestmentBase>() {
@Override
public InvestmentBase createFromParcel(Parcel source) {
return new InvestmentBase(source);
}

@Override
public InvestmentBase[] newArray(int size) {
return new InvestmentBase[size];
}
};
}
