/*
 * Describes a credit card limit as received from JSON: the available amount with a separate sign
 * string, the total limit, currency, limit type and the used foreign withdrawal amount. It moves
 * through Android parcels by way of the Parcel constructor and writeToParcel, in the order string,
 * double, double, string, string, double. Only the two amounts and the limit type have accessors;
 * the sign, currency and withdrawal value are reachable only through Gson and parcelling.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardLimitResume implements Parcelable {

    public static final Creator<CreditCardLimitResume> CREATOR = new Creator<CreditCardLimitResume>() {
        @Override
        public CreditCardLimitResume createFromParcel(Parcel parcel) {
            return new CreditCardLimitResume(parcel);
        }

        @Override
        public CreditCardLimitResume[] newArray(int i) {
            return new CreditCardLimitResume[i];
        }
    };

    /**
     * The sign arrives in its own string field; getValueAvaiableCreditLimit returns only the
     * stored double and does not apply this sign to it.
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

    public CreditCardLimitResume() {
    }

    /**
     * Reads in the exact order writeToParcel writes; Parcel keeps no field names, so changing the
     * order or type of any write requires the same change here.
     */
    protected CreditCardLimitResume(Parcel in) {
        signalAvaiableCreditLimit = in.readString();
        valueAvaiableCreditLimit = in.readDouble();
        valueCreditLimit = in.readDouble();
        currency = in.readString();
        limitType = in.readString();
        valueExteriorWithdrawUsedLimit = in.readDouble();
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

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getLimitType() {
        return this.limitType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signalAvaiableCreditLimit);
        dest.writeDouble(valueAvaiableCreditLimit);
        dest.writeDouble(valueCreditLimit);
        dest.writeString(currency);
        dest.writeString(limitType);
        dest.writeDouble(valueExteriorWithdrawUsedLimit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
