/*
 * Models a balance reply that Gson may receive in two shapes: amounts at the top level, or nested
 * under a "data" object. Four getters return the nested amount when "data" is present and the
 * top-level field otherwise, so callers need not know which shape arrived. copy flattens the
 * resolved amounts into a new top-level-only instance. The parcel form keeps both shapes by
 * writing the nested object between the top-level amounts.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalanceAccountResponse implements Parcelable {

    @SerializedName("saldo_disponivel_saque")
    protected Double balanceValue;

    @SerializedName("disponivel_saque")
    protected Double totalBalanceValue;

    /**
     * When non-null, this object decides the four shared amounts even if top-level keys were also
     * sent.
     */
    @SerializedName("data")
    protected BalanceAccountInnerResponse innerResponse;

    @SerializedName("saldo_disponivel_lis")
    protected Double lisAvailableByBalanceAPI;

    @SerializedName("valor_limite_utilizado")
    protected Double lisUsedValue;

    /**
     * Read only from the top level; no nested counterpart exists, so the getter ignores "data".
     */
    @SerializedName("valor_saldo_com_aplicacao")
    protected Double balanceNewValue;

    public Double getTotalBalanceValue() {
        // The choice is per object, not per value: with "data" present and its disponivel_saque
        // null, this returns null even if the top-level value is 100.0.
        return hasInnerResponse() ? innerResponse.getTotalBalanceValue() : totalBalanceValue;
    }

    public Double getBalanceValue() {
        return hasInnerResponse() ? innerResponse.getBalanceValue() : balanceValue;
    }

    public Double getBalanceNewValue() {
        return balanceNewValue;
    }

    public void setBalanceValue(Double balanceValue) {
        this.balanceValue = balanceValue;
    }

    public void setTotalBalanceValue(Double totalBalanceValue) {
        this.totalBalanceValue = totalBalanceValue;
    }

    public void setLisAvailableByBalanceAPI(Double lisAvailableByBalanceAPI) {
        this.lisAvailableByBalanceAPI = lisAvailableByBalanceAPI;
    }

    public void setLisUsedValue(Double lisUsedValue) {
        this.lisUsedValue = lisUsedValue;
    }

    public Double getLisAvailableByBalanceAPI() {
        return hasInnerResponse() ? innerResponse.getLisAvailableByBalanceAPI() : lisAvailableByBalanceAPI;
    }

    public Double getLisUsedValue() {
        return hasInnerResponse() ? innerResponse.getLisUsedValue() : lisUsedValue;
    }

    private boolean hasInnerResponse() {
        return innerResponse != null;
    }

    /**
     * The copy has no nested object, so the resolved values land in the top-level fields and the
     * copy's getters return them; e.g. nested total 80.0 becomes the copy's totalBalanceValue
     * 80.0. balanceNewValue is not copied and reads null.
     */
    public BalanceAccountResponse copy() {
        BalanceAccountResponse response = new BalanceAccountResponse();
        response.setBalanceValue(getBalanceValue());
        response.setTotalBalanceValue(getTotalBalanceValue());
        response.setLisAvailableByBalanceAPI(getLisAvailableByBalanceAPI());
        response.setLisUsedValue(getLisUsedValue());
        return response;
    }

    public BalanceAccountResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.balanceValue);
        dest.writeValue(this.totalBalanceValue);
        // writeParcelable records a null marker when there is no nested object, so readParcelable
        // restores null and the getters keep the same fallback after a round trip.
        dest.writeParcelable(this.innerResponse, 0);
        dest.writeValue(this.lisAvailableByBalanceAPI);
        dest.writeValue(this.lisUsedValue);
        dest.writeValue(this.balanceNewValue);
    }

    /**
     * Reads in writeToParcel's order; the nested object sits third, between total and LIS
     * available.
     */
    protected BalanceAccountResponse(Parcel in) {
        this.balanceValue = (Double) in.readValue(Double.class.getClassLoader());
        this.totalBalanceValue = (Double) in.readValue(Double.class.getClassLoader());
        // The class loader of the nested type lets readParcelable find its CREATOR.
        this.innerResponse = in.readParcelable(BalanceAccountInnerResponse.class.getClassLoader());
        this.lisAvailableByBalanceAPI = (Double) in.readValue(Double.class.getClassLoader());
        this.lisUsedValue = (Double) in.readValue(Double.class.getClassLoader());
        this.balanceNewValue = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<BalanceAccountResponse> CREATOR = new Parcelable.Creator<BalanceAccountResponse>() {
        @Override
        public BalanceAccountResponse createFromParcel(Parcel source) {
            return new BalanceAccountResponse(source);
        }

        @Override
        public BalanceAccountResponse[] newArray(int size) {
            return new BalanceAccountResponse[size];
        }
    };
}
