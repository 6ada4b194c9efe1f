/*
 * Carries an account balance response that Gson parses from JSON: a history of daily balances plus
 * three nullable amounts. It passes between Android components as a Parcelable, and
 * convertToBalanceAccountResponse maps it onto the separate BalanceAccountResponse type. The
 * Parcel constructor and writeToParcel share one field order that differs from the declaration
 * order, and the two must stay in step.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Objeto preenchido pelo parse do Json.
 *
 */
public class PFMBalanceAccountResponse implements Parcelable {

    @SerializedName("saldo_historico")
    private List<PFMDayBalance> dayBalances = new ArrayList<>();

    /**
     * Boxed Double, so a key missing from the JSON leaves null here instead of 0.0; the same holds
     * for the other two amounts.
     */
    @SerializedName("saldoDisponivelSaque")
    private Double balanceValue;

    @SerializedName("disponivelSaque")
    private Double totalBalanceValue;

    @SerializedName("saldoAnterior")
    private Double previousBalance;

    public PFMBalanceAccountResponse() {

    }

    /**
     * The order here is balance, total, day list, then previous balance, exactly matching
     * writeToParcel.
     */
    protected PFMBalanceAccountResponse(Parcel in) {
        // readValue restores a written null as null, so missing amounts survive the round trip.
        this.balanceValue = (Double) in.readValue(Double.class.getClassLoader());
        this.totalBalanceValue = (Double) in.readValue(Double.class.getClassLoader());
        // Rebuilds the list through PFMDayBalance.CREATOR; a null list written by writeTypedList
        // comes back as null.
        this.dayBalances = in.createTypedArrayList(PFMDayBalance.CREATOR);
        this.previousBalance = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(Double balanceValue) {
        this.balanceValue = balanceValue;
    }

    public Double getTotalBalanceValue() {
        return totalBalanceValue;
    }

    public void setTotalBalanceValue(Double totalBalanceValue) {
        this.totalBalanceValue = totalBalanceValue;
    }

    public List<PFMDayBalance> getDayBalances() {
        return dayBalances;
    }

    public void setDayBalances(List<PFMDayBalance> dayBalances) {
        this.dayBalances = dayBalances;
    }

    public Double getPreviousBalance() {
        return previousBalance;
    }

    public void setPreviousBalance(Double previousBalance) {
        this.previousBalance = previousBalance;
    }

    /**
     * Copies only the two withdrawal balances; the day history and the previous balance are not
     * carried into the result.
     */
    public BalanceAccountResponse convertToBalanceAccountResponse() {
        BalanceAccountResponse accountResponse = new BalanceAccountResponse();
        accountResponse.setBalanceValue(getBalanceValue());
        accountResponse.setTotalBalanceValue(getTotalBalanceValue());
        return accountResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.balanceValue);
        dest.writeValue(this.totalBalanceValue);
        dest.writeTypedList(this.dayBalances);
        dest.writeValue(this.previousBalance);
    }

    public static final Creator<PFMBalanceAccountResponse> CREATOR = new Creator<PFMBalanceAccountResponse>() {
        @Override
        public PFMBalanceAccountResponse createFromParcel(Parcel source) {
            return new PFMBalanceAccountResponse(source);
        }

        @Override
        public PFMBalanceAccountResponse[] newArray(int size) {
            return new PFMBalanceAccountResponse[size];
        }
    };
}
