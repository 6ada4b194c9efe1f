/*
 * Groups the client, recharge and receipt objects that Gson finds under "cliente", "recarga" and
 * "comprovante" in a recharge response. As a Parcelable it nests each child: writeToParcel passes
 * them to writeParcelable, and the Parcel constructor reads them back in the same order. Each
 * child's own CREATOR rebuilds it.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeResponse implements Parcelable {

    @SerializedName("cliente")
    private RechargeClient rechargeClient;
    @SerializedName("recarga")
    private Recharge recharge;
    @SerializedName("comprovante")
    private RechargeReceipt rechargeReceipt;

    public RechargeClient getRechargeClient() {
        return rechargeClient;
    }

    public Recharge getRecharge() {
        return recharge;
    }

    public RechargeReceipt getRechargeReceipt() {
        return rechargeReceipt;
    }

    // Methods for Parcelable
    public RechargeResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each child's class name along with its data. A null child is
        // written as null and read back as null.
        dest.writeParcelable(this.rechargeClient, 0);
        dest.writeParcelable(this.recharge, 0);
        dest.writeParcelable(this.rechargeReceipt, 0);
    }

    protected RechargeResponse(Parcel in) {
        // Each read passes the child class's loader so the class name stored by writeParcelable
        // can be resolved. The three reads must stay in write order.
        this.rechargeClient = in.readParcelable(RechargeClient.class.getClassLoader());
        this.recharge = in.readParcelable(Recharge.class.getClassLoader());
        this.rechargeReceipt = in.readParcelable(RechargeReceipt.class.getClassLoader());
    }

    public static final Creator<RechargeResponse> CREATOR = new Creator<RechargeResponse>() {
        @Override
        public RechargeResponse createFromParcel(Parcel source) {
            return new RechargeResponse(source);
        }

        @Override
        public RechargeResponse[] newArray(int size) {
            return new RechargeResponse[size];
        }
    };
}
