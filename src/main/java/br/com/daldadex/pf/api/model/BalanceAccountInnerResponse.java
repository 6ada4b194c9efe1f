/*
 * Holds four balance amounts read by Gson from a nested JSON object and carries them as a
 * Parcelable. Each amount is a nullable Double written with writeValue, which tags the value type
 * so null survives the round trip. The write and read order is balance, total, LIS available, LIS
 * used.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalanceAccountInnerResponse implements Parcelable {

    @SerializedName("saldo_disponivel_saque")
    protected Double balanceValue;

    @SerializedName("disponivel_saque")
    protected Double totalBalanceValue;

    @SerializedName("saldo_disponivel_lis")
    protected Double lisAvailableByBalanceAPI;

    @SerializedName("valor_limite_utilizado")
    protected Double lisUsedValue;

    /**
     * Arguments are positional in the same order as the fields; any of them may be null.
     */
    public BalanceAccountInnerResponse(Double balanceValue, Double totalBalanceValue, Double lisAvailableByBalanceAPI, Double lisUsedValue) {
        this.balanceValue = balanceValue;
        this.totalBalanceValue = totalBalanceValue;
        this.lisAvailableByBalanceAPI = lisAvailableByBalanceAPI;
        this.lisUsedValue = lisUsedValue;
    }

    public BalanceAccountInnerResponse() {
    }

    public Double getBalanceValue() {
        return balanceValue;
    }

    public Double getTotalBalanceValue() {
        return totalBalanceValue;
    }

    public Double getLisAvailableByBalanceAPI() {
        return lisAvailableByBalanceAPI;
    }

    public Double getLisUsedValue() {
        return lisUsedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.balanceValue);
        dest.writeValue(this.totalBalanceValue);
        dest.writeValue(this.lisAvailableByBalanceAPI);
        dest.writeValue(this.lisUsedValue);
    }

    protected BalanceAccountInnerResponse(Parcel in) {
        // readValue returns null where null was written; the class loader lets it resolve the
        // tagged Double, and the cast matches what writeToParcel stored.
        this.balanceValue = (Double) in.readValue(Double.class.getClassLoader());
        this.totalBalanceValue = (Double) in.readValue(Double.class.getClassLoader());
        this.lisAvailableByBalanceAPI = (Double) in.readValue(Double.class.getClassLoader());
        this.lisUsedValue = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR to rebuild instances, including when an outer response reads this
     * object with readParcelable.
     */
    public static final Parcelable.Creator<BalanceAccountInnerResponse> CREATOR = new Parcelable.Creator<BalanceAccountInnerResponse>() {
        @Override
        public BalanceAccountInnerResponse createFromParcel(Parcel source) {
            return new BalanceAccountInnerResponse(source);
        }

        @Override
        public BalanceAccountInnerResponse[] newArray(int size) {
            return new BalanceAccountInnerResponse[size];
        }
    };
}
