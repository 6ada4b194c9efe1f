/*
 * A list item that uses the product and profitability fields of InvestmentsListItemBase. It
 * parcels only those eight fields and leaves out mType, name, code, balance and actionsBalance.
 * Its parcel layout therefore differs from the base class's own layout. A parcel written by either
 * class must be read back by the CREATOR of that same class.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentSocialSecurityBase extends InvestmentsListItemBase implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(planNumber);
        dest.writeString(productName);
        // Each sign string goes just before its value: month sign, month value, year sign, year
        // value. The constructor reads the same sequence.
        dest.writeDouble(totalBalance);
        dest.writeString(monthProfitabilitySign);
        dest.writeDouble(monthProfitability);
        dest.writeString(yearProfitabilitySign);
        dest.writeDouble(yearProfitability);
    }

    public static final Creator<InvestmentSocialSecurityBase> CREATOR =
            new Creator<InvestmentSocialSecurityBase>() {
        @Override
        public InvestmentSocialSecurityBase createFromParcel(Parcel in) {
            return new InvestmentSocialSecurityBase(in);
        }

        @Override
        public InvestmentSocialSecurityBase[] newArray(int size) {
            return new InvestmentSocialSecurityBase[size];
        }
    };

    /**
     * The implicit super() runs the base no-arg constructor. Every field not read here keeps its
     * default, null or 0.0.
     */
    protected InvestmentSocialSecurityBase(Parcel in) {
        this.productCode = in.readString();
        this.planNumber = in.readString();
        this.productName = in.readString();
        this.totalBalance = in.readDouble();
        this.monthProfitabilitySign = in.readString();
        this.monthProfitability = in.readDouble();
        this.yearProfitabilitySign = in.readString();
        this.yearProfitability = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
