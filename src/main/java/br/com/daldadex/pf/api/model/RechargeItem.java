/*
 * Holds one recharge amount and its bonus, parsed by Gson and passed between components as a
 * Parcelable. Both fields are primitive doubles, so a missing JSON key leaves 0.0 rather than
 * null. The Parcel form is just two doubles, read back in the order they are written.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeItem implements Parcelable {

    /**
     * Gson fills this from the "valor_recarga" key or from the alternate "recarga" key.
     */
    @SerializedName(value = "valor_recarga",
                    alternate = "recarga")
    private double value;

    /**
     * Gson fills this from the "valor_bonus" key or from the alternate "bonus" key.
     */
    @SerializedName(value="valor_bonus",
                    alternate = "bonus")
    private double bonusValue;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setBonusValue(double bonusValue) {
        this.bonusValue = bonusValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written before the bonus, and the Parcel constructor reads them in that
        // same order.
        dest.writeDouble(this.value);
        dest.writeDouble(this.bonusValue);
    }

    public RechargeItem() {
    }

    protected RechargeItem(Parcel in) {
        this.value = in.readDouble();
        this.bonusValue = in.readDouble();
    }

    public static final Creator<RechargeItem> CREATOR = new Creator<RechargeItem>() {
        @Override
        public RechargeItem createFromParcel(Parcel source) {
            return new RechargeItem(source);
        }

        @Override
        public RechargeItem[] newArray(int size) {
            return new RechargeItem[size];
        }
    };
}
