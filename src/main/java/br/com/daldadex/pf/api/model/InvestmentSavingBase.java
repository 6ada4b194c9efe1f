/*
 * A list item that keeps only name, code and balance from InvestmentsListItemBase and parcels just
 * those three, in that order. It is the element type of the funds and savings lists.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentSavingBase extends InvestmentsListItemBase implements Parcelable {

    /**
     * Copies three fields from any InvestmentsListItemBase, such as one Gson parsed. Every other
     * inherited field keeps its default, null or 0.0.
     */
    public InvestmentSavingBase(InvestmentsListItemBase base){
        this.name = base.name;
        this.code = base.code;
        this.balance = base.balance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeDouble(balance);
    }

    public static final Creator<InvestmentSavingBase> CREATOR =
            new Creator<InvestmentSavingBase>() {
        @Override
        public InvestmentSavingBase createFromParcel(Parcel in) {
            return new InvestmentSavingBase(in);
        }

        @Override
        public InvestmentSavingBase[] newArray(int size) {
            return new InvestmentSavingBase[size];
        }
    };

    protected InvestmentSavingBase(Parcel in) {
        name = in.readString();
        code = in.readString();
        balance = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
