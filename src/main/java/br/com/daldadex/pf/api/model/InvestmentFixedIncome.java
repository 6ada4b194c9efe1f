/*
 * Extends InvestmentBase with a fixed-income list read from the JSON key rendas_fixas. The class
 * has no setter for it, so only Gson and the Parcel constructor fill it. The parcel holds the
 * balance followed by that list.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentFixedIncome extends InvestmentBase implements Parcelable {
/**
 * Leaves fixedIncome null. writeTypedList then writes a null marker, and the Parcel constructor
 * gets null back.
 */
public InvestmentFixedIncome(double totalBalance) {
super(totalBalance);
}

@SerializedName("rendas_fixas")
private List<InvestmentSavingBase> fixedIncome;


@Override
public void writeToParcel(Parcel dest, int flags) {
super.writeToParcel(dest, flags);
dest.writeTypedList(this.fixedIncome);
}

/**
 * This constructor is package-private, so code elsewhere goes through CREATOR. It reads the parent
 * balance first, then rebuilds each item with InvestmentSavingBase.CREATOR.
 */
InvestmentFixedIncome(Parcel in) {
super(in);
this.fixedIncome = in.createTypedArrayList(InvestmentSavingBase.CREATOR);
}

@Override
public int describeContents() {
return 0;
}

public static final Parcelable.Creator<InvestmentFixedIncome> CREATOR = new Parcelable.Creator<InvestmentFixedIncome>() {
@Override
public InvestmentFixedIncome createFromParcel(Parcel source) {
return new InvestmentFixedIncome(source);
}

@Override
public InvestmentFixedIncome[] newArray(int size) {
return new InvestmentFixedIncome[size];
}
};
}
