/*
 * Holds a total balance from InvestmentBase and a list of InvestmentSocialSecurityBase entries
 * from the JSON key "previdencias", and makes both Parcelable. The class has no setter for the
 * list, so it is filled from JSON or by the Parcel constructor. The base state goes into the
 * parcel before the list and is read back in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentSocialSecurity extends InvestmentBase implements Parcelable {

    @SerializedName("previdencias")
    private List<InvestmentSocialSecurityBase> socialSecurityBaseList;

    public InvestmentSocialSecurity(double totalBalance) {
        super(totalBalance);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(socialSecurityBaseList);
    }

    public static final Creator<InvestmentSocialSecurity> CREATOR =
            new Creator<InvestmentSocialSecurity>() {
        @Override
        public InvestmentSocialSecurity createFromParcel(Parcel in) {
            return new InvestmentSocialSecurity(in);
        }

        @Override
        public InvestmentSocialSecurity[] newArray(int size) {
            return new InvestmentSocialSecurity[size];
        }
    };

    protected InvestmentSocialSecurity(Parcel in) {
        super(in);
        // InvestmentSocialSecurityBase.CREATOR rebuilds each element from eight fields, read in
        // the order that class writes them.
        socialSecurityBaseList = in.createTypedArrayList(InvestmentSocialSecurityBase.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
