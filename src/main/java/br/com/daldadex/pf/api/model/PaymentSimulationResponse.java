/*
 * Holds a payment simulation result: extra barcode payment data, concessionaire payment data and
 * payment indicators from JSON, plus a debit card password object. Parceling writes extra data,
 * indicators, concessionaire data and password in that order, forwarding the caller's flags. The
 * private constructor reads them back in the same order when CREATOR is used. The public no-arg
 * constructor and setters let callers build an instance or replace any part of it.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentSimulationResponse implements Parcelable {

    @SerializedName("dados_complementares_pagamento_codigo_barra")
    public NorraRioExtraData norraRioExtraData;

    @SerializedName("dados_pagamento_codigo_barra_concessionaria")
    public NorraRioExtraDataConcessionaire norraRioExtraDataConcessionaire;

    @SerializedName("indicadores_pagamento_codigo_barra")
    public NorraRioIndicators norraRioIndicators;

    private DebitCardPassword debitCardPassword;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from the field declarations, and the Parcel constructor follows it; a
        // new field must go in at the same position on both sides, or values land in the wrong
        // fields.
        dest.writeParcelable(this.norraRioExtraData, flags);
        dest.writeParcelable(this.norraRioIndicators, flags);
        dest.writeParcelable(this.norraRioExtraDataConcessionaire, flags);
        dest.writeParcelable(this.debitCardPassword, flags);
    }

    public PaymentSimulationResponse() {
    }

    /**
     * Each readParcelable uses the matching class's loader and returns null where null was
     * written, so absent parts stay null after a round trip.
     */
    private PaymentSimulationResponse(Parcel in) {
        this.norraRioExtraData = in.readParcelable(NorraRioExtraData.class.getClassLoader());
        this.norraRioIndicators = in.readParcelable(NorraRioIndicators.class.getClassLoader());
        this.norraRioExtraDataConcessionaire = in.readParcelable(NorraRioExtraDataConcessionaire.class.getClassLoader());
        this.debitCardPassword = in.readParcelable(DebitCardPassword.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentSimulationResponse> CREATOR = new Parcelable.Creator<PaymentSimulationResponse>() {
        @Override
        public PaymentSimulationResponse createFromParcel(Parcel source) {
            return new PaymentSimulationResponse(source);
        }

        @Override
        public PaymentSimulationResponse[] newArray(int size) {
            return new PaymentSimulationResponse[size];
        }
    };

    public NorraRioExtraData getNorraRioExtraData() {
        return norraRioExtraData;
    }

    public void setNorraRioExtraData(NorraRioExtraData norraRioExtraData) {
        this.norraRioExtraData = norraRioExtraData;
    }

    public NorraRioIndicators getNorraRioIndicators() {
        return norraRioIndicators;
    }

    public void setNorraRioIndicators(NorraRioIndicators norraRioIndicators) {
        this.norraRioIndicators = norraRioIndicators;
    }

    public NorraRioExtraDataConcessionaire getNorraRioExtraDataConcessionaire() {
        return norraRioExtraDataConcessionaire;
    }

    public void setNorraRioExtraDataConcessionaire(NorraRioExtraDataConcessionaire norraRioExtraDataConcessionaire) {
        this.norraRioExtraDataConcessionaire = norraRioExtraDataConcessionaire;
    }



    public DebitCardPassword getDebitCardPassword() {
        return debitCardPassword;
    }

    public void setDebitCardPassword(DebitCardPassword debitCardPassword) {
        this.debitCardPassword = debitCardPassword;
    }
}
