/*
 * Holds the result of a payment: receipt confirmation data, extra barcode payment data and an
 * operation status. Gson fills these from the response JSON, and they are exposed through getters
 * only. Parceling carries the extra data first and the receipt data second, in that fixed order in
 * both directions. status is not part of the parcel, so an instance rebuilt from a Parcel returns
 * null from getStatus.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse implements Parcelable {
    @SerializedName("dados_confirmacao_comprovante")
    private ReceiptConfirmationData receiptConfirmationData;

    @SerializedName("dados_complementares_pagamento_codigo_barra")
    private NorraRioExtraDataPayment norraRioExtraData;

    @SerializedName("status")
    private ResponseOperationStatus status;

    protected PaymentResponse(Parcel in) {
        // readParcelable returns null where null was written, so a response without extra data
        // round-trips with that field still null.
        this.norraRioExtraData = in.readParcelable(NorraRioExtraDataPayment.class.getClassLoader());
        this.receiptConfirmationData = in.readParcelable(ReceiptConfirmationData.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentResponse> CREATOR = new Parcelable.Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel source) {
            return new PaymentResponse(source);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };

    public NorraRioExtraDataPayment getNorraRioExtraData() {
        return norraRioExtraData;
    }

    public ReceiptConfirmationData getReceiptConfirmationData() {
        return receiptConfirmationData;
    }

    public ResponseOperationStatus getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags 0 are passed here rather than the caller's flags, so the nested objects always
        // receive 0 in their own writeToParcel.
        dest.writeParcelable(this.norraRioExtraData, 0);
        dest.writeParcelable(this.receiptConfirmationData, 0);
    }
}
