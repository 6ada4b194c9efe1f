/*
 * Wraps an investments list item as a Parcelable entry for an actions list, copying its name, code
 * and balance from an existing InvestmentsListItemBase.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentActionBase extends InvestmentsListItemBase implements Parcelable {

/**
 * Copies the three fields one by one from item, so item must not be null.
 */
public InvestmentActionBase(InvestmentsListItemBase item) {
super();
this.name = item.name;
this.code = item.code;
this.balance = item.balance;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
// The parcel holds only productName and then actionsBalance, and the Parcel constructor reads them
// back in that order.
dest.writeString(this.productName);
dest.writeDouble(this.actionsBalance);
}

protected InvestmentActionBase(Parcel in) {
this.productName = in.readString();
this.actionsBalance = in.readDouble();
}

@Override
public int describeContents() {
return 0;
}

public static final Parcelable.Creator<InvestmentActionBase> CREATOR = new Parcelable.Creator<InvestmentActionBase>() {
@Override
public InvestmentActionBase createFromParcel(Parcel source) {
return new InvestmentActionBase(source);
}

@Override
public InvestmentActionBase[] newArray(int size) {
return new InvestmentActionBase[size];
}
};
}
