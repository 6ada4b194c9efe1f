/*
 * Holds a total balance, kept by InvestmentBase, and a list of InvestmentSavingBase entries read
 * from the JSON key "fundos". The object can travel in an Android Parcel. writeToParcel writes the
 * base state first and then the list. The Parcel constructor reads them back in that same order,
 * so both sides must change together.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentFunds extends InvestmentBase implements Parcelable {

    @SerializedName("fundos")
    private List<InvestmentSavingBase> fundsList;

    public InvestmentFunds(double totalBalance){
        super(totalBalance);
    }

    public void setFundsList(List<InvestmentSavingBase> fundsList) {
        this.fundsList = fundsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(fundsList);
    }

    public static final Creator<InvestmentFunds> CREATOR =
            new Creator<InvestmentFunds>() {
        @Override
        public InvestmentFunds createFromParcel(Parcel in) {
            return new InvestmentFunds(in);
        }

        @Override
        public InvestmentFunds[] newArray(int size) {
            return new InvestmentFunds[size];
        }
    };

    protected InvestmentFunds(Parcel in) {
        super(in);
        // If a null list was written, createTypedArrayList returns null here. In that case
        // fundsList is null rather than empty.
        fundsList = in.createTypedArrayList(InvestmentSavingBase.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
