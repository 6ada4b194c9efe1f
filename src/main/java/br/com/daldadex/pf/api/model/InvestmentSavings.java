/*
 * Holds a total balance from InvestmentBase and the list of InvestmentSavingBase entries under the
 * JSON key "poupancas", and makes both Parcelable. setSavingsList fills the list after the object
 * is built with its total. writeToParcel then puts the base state before the list. The Parcel
 * constructor reads them in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentSavings extends InvestmentBase implements Parcelable {

    @SerializedName("poupancas")
    private List<InvestmentSavingBase> savingsList;

    public InvestmentSavings(double totalBalance) {
        super(totalBalance);
    }

    public void setSavingsList(List<InvestmentSavingBase> savingsList) {
        this.savingsList = savingsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(savingsList);
    }

    public static final Creator<InvestmentSavings> CREATOR =
            new Creator<InvestmentSavings>() {
        @Override
        public InvestmentSavings createFromParcel(Parcel in) {
            return new InvestmentSavings(in);
        }

        @Override
        public InvestmentSavings[] newArray(int size) {
            return new InvestmentSavings[size];
        }
    };

    protected InvestmentSavings(Parcel in) {
        super(in);
        // InvestmentSavingBase.CREATOR rebuilds each element from name, code and balance. An empty
        // list comes back empty and a null one comes back null.
        savingsList = in.createTypedArrayList(InvestmentSavingBase.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
