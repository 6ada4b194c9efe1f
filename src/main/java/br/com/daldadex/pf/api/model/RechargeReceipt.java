/*
 * Holds the receipt data Gson maps from a recharge payment response: receipt code, authentication
 * code, payment date, payment hour and payment status, all kept as text. CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the five strings in the order writeToParcel
 * writes them. The date and the hour arrive as separate strings and are returned without parsing.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeReceipt implements Parcelable {

    @SerializedName("codigo_comprovante")
    private String code;

    @SerializedName("codigo_autenticacao")
    private String authenticationCode;

    @SerializedName("data_pagamento")
    private String paymentDate;

    @SerializedName("hora_pagamento")
    private String paymentHour;

    @SerializedName("status_pagamento")
    private String paymentStatus;

    public String getCode(){
        return code;
    }

    public String getAuthenticationCode(){
        return authenticationCode;
    }

    public String getPaymentDate(){
        // Returned exactly as received. No date parsing or formatting happens here.
        return paymentDate;
    }

    public String getPaymentHour() {
        return paymentHour;
    }

    public RechargeReceipt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go in the same order the Parcel constructor reads them. writeString accepts
        // null, so fields missing from the JSON stay null after the round trip.
        dest.writeString(this.code);
        dest.writeString(this.authenticationCode);
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentHour);
        dest.writeString(this.paymentStatus);
    }

    protected RechargeReceipt(Parcel in) {
        this.code = in.readString();
        this.authenticationCode = in.readString();
        this.paymentDate = in.readString();
        this.paymentHour = in.readString();
        this.paymentStatus = in.readString();
    }

    public static final Creator<RechargeReceipt> CREATOR = new Creator<RechargeReceipt>() {
        @Override
        public RechargeReceipt createFromParcel(Parcel source) {
            return new RechargeReceipt(source);
        }

        @Override
        public RechargeReceipt[] newArray(int size) {
            return new RechargeReceipt[size];
        }
    };
}
