/*
 * Wraps a recharge response together with the list of messages returned beside it, under the keys
 * "retorno" and "mensagens". The Parcel form is the nested response followed by a typed list.
 * Reading relies on Message.CREATOR to rebuild each list entry.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeReturn implements Parcelable {

    @SerializedName("retorno")
    private RechargeResponse rechargeResponse;
    @SerializedName("mensagens")
    private List<Message> messageList;

    public static final Creator<RechargeReturn> CREATOR = new Creator<RechargeReturn>() {
        @Override
        public RechargeReturn createFromParcel(Parcel source) {
            return new RechargeReturn(source);
        }

        @Override
        public RechargeReturn[] newArray(int size) {
            return new RechargeReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rechargeResponse, 0);
        // writeTypedList writes no class names, so the reader must name the element creator, as
        // the Parcel constructor does with Message.CREATOR. A null list comes back as null.
        dest.writeTypedList(this.messageList);
    }

    public RechargeReturn() {
    }

    protected RechargeReturn(Parcel in) {
        this.rechargeResponse = in.readParcelable(RechargeResponse.class.getClassLoader());
        this.messageList = in.createTypedArrayList(Message.CREATOR);
    }
}
