/*
 * Extends InvestmentBase with a list of action entries, read from the JSON key "acoes", and makes
 * the balance and list Parcelable together.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentActions extends InvestmentBase implements Parcelable {

@SerializedName("acoes")
private List<InvestmentActionBase> actionsList;

/**
 * Leaves actionsList null until setActionsList is called. Parcel writes a null list as a marker,
 * and createTypedArrayList then returns null.
 */
public InvestmentActions(double totalBalance) {
super(totalBalance);
}

public void setActionsList(List<InvestmentActionBase> actionsList) {
this.actionsList = actionsList;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
// The parent's totalBalance is written before the list, and the Parcel constructor reads them in
// the same order through super(in).
super.writeToParcel(dest, flags);
dest.writeTypedList(this.actionsList);
}

protected InvestmentActions(Parcel in) {
super(in);
// Rebuilds each element through InvestmentActionBase.CREATOR.
this.actionsList = in.createTypedArrayList(InvestmentActionBase.CREATOR);
}

@Override
public int describeContents() {
return 0;
}

public static final Parcelable.Creator<InvestmentActions> CREATOR = new Parcelable.Creator<InvestmentActions>() {
@Override
public InvestmentActions createFromParcel(Parcel source) {
return new InvestmentActions(source);
}

@Override
public InvestmentActions[] newArray(int size) {
return new InvestmentActions[size];
}
};
}
