/*
 * Holds the client and recharge data Gson maps from a recharge simulation response. It reuses
 * RechargeClient and Recharge from the recharge response but has no receipt. Both children are
 * parceled in order with writeParcelable and read back in that same order, so the two sides must
 * change together.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeSimulationResponse implements Parcelable {

    @SerializedName("cliente")
    private RechargeClient rechargeSimulationClient;
    @SerializedName("recarga")
    private Recharge rechargeSimulationRecharge;

    public RechargeClient getRechargeSimulationClient() {
        return rechargeSimulationClient;
    }

    public Recharge getRechargeSimulationRecharge() {
        return rechargeSimulationRecharge;
    }

    public RechargeSimulationResponse() {
    }

    public static final Creator<RechargeSimulationResponse> CREATOR = new Creator<RechargeSimulationResponse>() {
        @Override
        public RechargeSimulationResponse createFromParcel(Parcel source) {
            return new RechargeSimulationResponse(source);
        }
        @Override
        public RechargeSimulationResponse[] newArray(int size) {
            return new RechargeSimulationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rechargeSimulationClient, 0);
        dest.writeParcelable(this.rechargeSimulationRecharge, 0);
    }

    /**
     * Reads the client first and then the recharge, matching writeToParcel. Each class loader lets
     * readParcelable find the stored class.
     */
    protected RechargeSimulationResponse(Parcel in) {
        this.rechargeSimulationClient = in.readParcelable(RechargeClient.class.getClassLoader());
        this.rechargeSimulationRecharge = in.readParcelable(Recharge.class.getClassLoader());
    }

}
