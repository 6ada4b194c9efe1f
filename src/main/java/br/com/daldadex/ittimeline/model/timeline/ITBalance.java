/*
 * Holds an available limit, two withdrawal figures, a previous balance and a list of historical
 * items, filled by Gson and carried as a Parcelable. Both constructors start the four amounts at
 * 0.0 and the list at an empty list, so a Gson result missing those keys still returns non-null
 * values. The parcel layout covers only the four amounts, each as a presence byte and an optional
 * double; the history list is not part of it.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class ITBalance implements Parcelable {

    @SerializedName("limiteDisponivel")
    private Double limitAvailable;

    @SerializedName("saldoDisponivelSaque")
    private Double withdrawalAvailableBalance;

    @SerializedName("disponivelSaque")
    private Double withdrawalAvailable;

    @SerializedName("saldoAnterior")
    private Double previousBalance;

    /**
     * Defaults to Collections.emptyList(), which rejects add and remove. Callers that need a
     * modifiable history must replace the list through setHistoricalBalance.
     */
    @SerializedName("saldo_historico")
    private List<ITHistoryItem> historicalBalance;

    public ITBalance() {
        this.limitAvailable = 0.0;
        this.withdrawalAvailableBalance = 0.0;
        this.withdrawalAvailable = 0.0;
        this.previousBalance = 0.0;
        this.historicalBalance = Collections.emptyList();
    }

    /**
     * The reads below overwrite the 0.0 presets on every path, but the empty-list preset survives.
     * An instance restored from a parcel therefore has an empty history regardless of what the
     * written instance held.
     */
    protected ITBalance(Parcel in) {
        this.limitAvailable = 0.0;
        this.withdrawalAvailableBalance = 0.0;
        this.withdrawalAvailable = 0.0;
        this.previousBalance = 0.0;
        this.historicalBalance = Collections.emptyList();
        // Byte 0 means the amount was null when written and no double follows; any other value is
        // followed by the double.
        if (in.readByte() == 0) {
            limitAvailable = null;
        } else {
            limitAvailable = in.readDouble();
        }
        if (in.readByte() == 0) {
            withdrawalAvailableBalance = null;
        } else {
            withdrawalAvailableBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            withdrawalAvailable = null;
        } else {
            withdrawalAvailable = in.readDouble();
        }
        if (in.readByte() == 0) {
            previousBalance = null;
        } else {
            previousBalance = in.readDouble();
        }
    }

    public Double getLimitAvailable() {
        return this.limitAvailable;
    }

    public void setLimitAvailable(final Double limitAvailable) {
        this.limitAvailable = limitAvailable;
    }

    public void setWithdrawalAvailableBalance(final Double withdrawalAvailableBalance) {
        this.withdrawalAvailableBalance = withdrawalAvailableBalance;
    }

    public Double getWithdrawalAvailable() {
        return this.withdrawalAvailable;
    }

    public void setWithdrawalAvailable(final Double withdrawalAvailable) {
        this.withdrawalAvailable = withdrawalAvailable;
    }

    public void setPreviousBalance(final Double previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setHistoricalBalance(final List<ITHistoryItem> historicalBalance) {
        this.historicalBalance = historicalBalance;
    }

    public Double getWithdrawalAvailableBalance() {
        return withdrawalAvailableBalance;
    }

    public Double getPreviousBalance() {
        return previousBalance;
    }

    public List<ITHistoryItem> getHistoricalBalance() {
        return historicalBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four amounts in the order the Parcel constructor reads them. Appending a field
     * here requires the matching read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (limitAvailable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(limitAvailable);
        }
        if (withdrawalAvailableBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(withdrawalAvailableBalance);
        }
        if (withdrawalAvailable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(withdrawalAvailable);
        }
        if (previousBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(previousBalance);
        }
    }

    public static final Parcelable.Creator<ITBalance> CREATOR = new Parcelable.Creator<ITBalance>() {
        @Override
        public ITBalance createFromParcel(Parcel in) {
            return new ITBalance(in);
        }

        @Override
        public ITBalance[] newArray(int size) {
            return new ITBalance[size];
        }
    };
}
