/*
 * Holds a total balance from InvestmentBase, a list of InvestmentsListItemBase entries and a
 * percentage, and makes them Parcelable. Unlike the sibling classes, no field has a
 * SerializedName. Its constructors and setSavingsList are protected or private, so outside this
 * package and its subclasses, instances come only from CREATOR.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvestmentTreasure extends InvestmentBase implements Parcelable {

    private double percentage;

    private List<InvestmentsListItemBase> savingsList;

    protected InvestmentTreasure(double totalBalance) {
        super(totalBalance);
    }

    protected void setSavingsList(List<InvestmentsListItemBase> savingsList) {
        this.savingsList = savingsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(savingsList);
    }

    public static final Creator<InvestmentTreasure> CREATOR =
            new Creator<InvestmentTreasure>() {
        @Override
        public InvestmentTreasure createFromParcel(Parcel in) {
            return new InvestmentTreasure(in);
        }

        @Override
        public InvestmentTreasure[] newArray(int size) {
            return new InvestmentTreasure[size];
        }
    };

    private InvestmentTreasure(Parcel in) {
        super(in);
        // The base class CREATOR rebuilds each element by reading all thirteen base fields in its
        // own order.
        savingsList = in.createTypedArrayList(InvestmentsListItemBase.CREATOR);
    }

    public void setPercentage(double percentage){
        this.percentage = percentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
