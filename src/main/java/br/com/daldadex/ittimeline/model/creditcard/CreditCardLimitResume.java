/*
 * Describes a credit limit as Gson reads it: a sign string and a value for the available limit,
 * the total limit value, a currency, a limit type, and a used amount under the withdraw key. Its
 * Parcelable form mixes strings and doubles. The Parcel constructor, placed here before the
 * accessors, must therefore keep the same string, double, double, string, string, double sequence
 * that writeToParcel uses.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardLimitResume implements Parcelable {

    /**
     * The field names keep the spelling Avaiable; Gson matches on the JSON keys in the
     * annotations, not on these names.
     */
    @SerializedName("limite_credito_disponivel_sinal")
    private String signalAvaiableCreditLimit;
    @SerializedName("limite_credito_disponivel_valor")
    private double valueAvaiableCreditLimit;
    @SerializedName("limite_credito_valor")
    private double valueCreditLimit;
    @SerializedName("moeda")
    private String currency;
    @SerializedName("tipo_limite")
    private String limitType;
    @SerializedName("limite_saque_exterior_utilizado")
    private double valueExteriorWithdrawUsedLimit;

    /**
     * Needed to build an empty instance by hand, since the only other constructor takes a Parcel.
     */
    public CreditCardLimitResume() {}

    /**
     * Because strings and doubles alternate, reading one in place of the other would misread the
     * stream from that point on, not just one field.
     */
    protected CreditCardLimitResume(Parcel in) {
        this.signalAvaiableCreditLimit = in.readString();
        this.valueAvaiableCreditLimit = in.readDouble();
        this.valueCreditLimit = in.readDouble();
        this.currency = in.readString();
        this.limitType = in.readString();
        this.valueExteriorWithdrawUsedLimit = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signalAvaiableCreditLimit);
        dest.writeDouble(this.valueAvaiableCreditLimit);
        dest.writeDouble(this.valueCreditLimit);
        dest.writeString(this.currency);
        dest.writeString(this.limitType);
        // The last value written must be the last value read, so a new field belongs after this
        // line and after the final read in the constructor.
        dest.writeDouble(this.valueExteriorWithdrawUsedLimit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSignalAvaiableCreditLimit() {
        return signalAvaiableCreditLimit;
    }

    public void setSignalAvaiableCreditLimit(String signalAvaiableCreditLimit) {
        this.signalAvaiableCreditLimit = signalAvaiableCreditLimit;
    }

    public double getValueAvaiableCreditLimit() {
        return valueAvaiableCreditLimit;
    }

    public void setValueAvaiableCreditLimit(double valueAvaiableCreditLimit) {
        this.valueAvaiableCreditLimit = valueAvaiableCreditLimit;
    }

    public double getValueCreditLimit() {
        return valueCreditLimit;
    }

    public void setValueCreditLimit(double valueCreditLimit) {
        this.valueCreditLimit = valueCreditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public double getValueExteriorWithdrawUsedLimit() {
        return valueExteriorWithdrawUsedLimit;
    }

    public void setValueExteriorWithdrawUsedLimit(double valueExteriorWithdrawUsedLimit) {
        this.valueExteriorWithdrawUsedLimit = valueExteriorWithdrawUsedLimit;
    }

    /**
     * Android looks up CREATOR by name when the containing invoice calls readParcelable for this
     * type, so it must stay public static final under that name.
     */
    public static final Creator<CreditCardLimitResume> CREATOR = new Creator<CreditCardLimitResume>() {
        @Override
        public CreditCardLimitResume createFromParcel(Parcel source) {
            return new CreditCardLimitResume(source);
        }

        @Override
        public CreditCardLimitResume[] newArray(int size) {
            return new CreditCardLimitResume[size];
        }
    };
}
