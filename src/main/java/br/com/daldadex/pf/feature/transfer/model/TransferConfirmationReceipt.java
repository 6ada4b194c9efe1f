/*
 * Holds the confirmation details of a completed transfer receipt, filled by Gson from the JSON
 * keys in the annotations and passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same seven fields in the same order, and CREATOR links
 * the framework to that constructor. Only four fields have getters; the date is kept as raw text
 * and turned into a Date on request.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import util.DateParser;

public class TransferConfirmationReceipt implements Parcelable {

    @SerializedName("codigo_comprovante")
    private String receiptCode;

    @SerializedName("autenticacao")
    private String authentication;

    @SerializedName("valor_pagamento")
    private double paymentAmount;

    @SerializedName("moeda")
    private String currency;

    @SerializedName("data_pagamento")
    private String paymentDate;

    @SerializedName("hora_pagamento")
    private String paymentTime;

    @SerializedName("status_pagamento")
    private String paymentStatus;

    public TransferConfirmationReceipt() {}

    /**
     * Reads must follow writeToParcel exactly: six strings with one double in third place. Adding
     * or moving a field on only one side shifts every later read.
     */
    protected TransferConfirmationReceipt(Parcel in) {
        receiptCode = in.readString();
        authentication = in.readString();
        paymentAmount = in.readDouble();
        currency = in.readString();
        paymentDate = in.readString();
        paymentTime = in.readString();
        paymentStatus = in.readString();
    }

    public String getAuthentication() {
        return authentication;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    /**
     * The stored string is parsed again on every call. What comes back for a null or unparsable
     * value is whatever DateParser.parse returns.
     */
    public Date getPaymentDate() {
        return DateParser.parse(paymentDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiptCode);
        dest.writeString(authentication);
        dest.writeDouble(paymentAmount);
        dest.writeString(currency);
        dest.writeString(paymentDate);
        dest.writeString(paymentTime);
        dest.writeString(paymentStatus);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<TransferConfirmationReceipt> CREATOR = new Creator<TransferConfirmationReceipt>() {
        @Override
        public TransferConfirmationReceipt createFromParcel(Parcel in) {
            return new TransferConfirmationReceipt(in);
        }

        @Override
        public TransferConfirmationReceipt[] newArray(int size) {
            return new TransferConfirmationReceipt[size];
        }
    };
}
