/*
 * Holds a total balance from InvestmentBase and a list of InvestmentActionBase entries from the
 * JSON key "fundos_imobiliarios", and makes both Parcelable. It follows the same pattern as the
 * other InvestmentBase subclasses here. The base fields go into the parcel first and the typed
 * list after them. The Parcel constructor restores them in that order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentRealStateFund extends InvestmentBase implements Parcelable {

    @SerializedName("fundos_imobiliarios")
    private List<InvestmentActionBase> realStateFundsList;

    public InvestmentRealStateFund(double totalBalance){
        super(totalBalance);
    }

    public void setRealStateFundsList(List<InvestmentActionBase> realStateFundsList) {
        this.realStateFundsList = realStateFundsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(realStateFundsList);
    }

    public static final Creator<InvestmentRealStateFund> CREATOR =
            new Creator<InvestmentRealStateFund>() {
        @Override
        public InvestmentRealStateFund createFromParcel(Parcel in) {
            return new InvestmentRealStateFund(in);
        }

        @Override
        public InvestmentRealStateFund[] newArray(int size) {
            return new InvestmentRealStateFund[size];
        }
    };

    protected InvestmentRealStateFund(Parcel in) {
        super(in);
        // Each element is rebuilt with InvestmentActionBase.CREATOR, so each one must have been
        // written in the field order that CREATOR reads. A null list written earlier comes back
        // null.
        realStateFundsList = in.createTypedArrayList(InvestmentActionBase.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
