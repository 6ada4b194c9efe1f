/*
 * Models an electronic-payer record with payer, account and status strings. It may hold another
 * record of the same type under "data", so JSON that nests the payload one level down maps onto
 * the same class. Parcel round trips follow that nesting recursively.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EletronicPayment implements Parcelable {

    @SerializedName("id_pagador_eletronico")
    private String payerId;
    @SerializedName("id_conta")
    private String accountId;
    @SerializedName("status_dda")
    private String ddaStatus;
    @SerializedName("data")
    private EletronicPayment data;

    protected EletronicPayment(Parcel in) {
        payerId = in.readString();
        accountId = in.readString();
        ddaStatus = in.readString();
        // Recurses into the nested record, which comes back null when it was written as null; that
        // null ends the recursion.
        data = in.readParcelable(EletronicPayment.class.getClassLoader());
    }

    public String getDdaStatus() {
        // Falls back to the nested object's status, or null when there is no nested object.
        if (ddaStatus != null) {
            return ddaStatus;
        } else if (data != null) {
            // Reads the nested field directly instead of calling getDdaStatus on it, so only one
            // level is checked: a null outer status with nested "S" returns "S", but a status two
            // levels down is not reached.
            return data.ddaStatus;
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payerId);
        dest.writeString(accountId);
        dest.writeString(ddaStatus);
        dest.writeParcelable(data, flags);
    }

    public static final Creator<EletronicPayment> CREATOR = new Creator<EletronicPayment>() {
        @Override
        public EletronicPayment createFromParcel(Parcel in) {
            return new EletronicPayment(in);
        }

        @Override
        public EletronicPayment[] newArray(int size) {
            return new EletronicPayment[size];
        }
    };
}
