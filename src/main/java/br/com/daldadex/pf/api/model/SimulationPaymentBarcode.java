/*
 * Holds the result of a barcode payment simulation: three nested objects, a list of error flag
 * strings and an operation status, each bound to a JSON key. Parceling writes the nested objects
 * and the status with writeParcelable, so each must be Parcelable and readable through its class
 * loader. The list is written with a presence byte in front of it. The private Parcel constructor
 * reads the same five items in the same order, so a change on either side must be mirrored on the
 * other.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SimulationPaymentBarcode implements Parcelable {

    @SerializedName("dados_complementares_pagamento_codigo_barra")
    public NorraRioExtraDataPayment      norraRioExtraData;

    @SerializedName("indicadores_pagamento_codigo_barra")
    public NorraRioIndicators norraRioIndicators;

    @SerializedName("dados_pagamento_codigo_barra_concessionaria")
    public NorraRioExtraDataConcessionaire norraRioExtraDataConcessionaire;

    /**
     * Public field with no getter; it is null when the key is absent, and the presence byte keeps
     * that null through parceling.
     */
    @SerializedName("flags_erro")
    public List<String> errorFlags;

    @SerializedName("status")
    private ResponseOperationStatus status;

    private SimulationPaymentBarcode(Parcel in) {
        norraRioExtraData = in.readParcelable(NorraRioExtraDataPayment.class.getClassLoader());
        norraRioIndicators = in.readParcelable(NorraRioIndicators.class.getClassLoader());
        norraRioExtraDataConcessionaire = in.readParcelable(NorraRioExtraDataConcessionaire.class.getClassLoader());
        // 0x01 means writeToParcel found a list and wrote it next; 0x00 means nothing follows, so
        // readList must not run and the field stays null.
        if (in.readByte() == 0x01) {
            errorFlags = new ArrayList<>();
            in.readList(errorFlags, String.class.getClassLoader());
        } else {
            errorFlags = null;
        }
        status = in.readParcelable(ResponseOperationStatus.class.getClassLoader());
    }

    public NorraRioExtraDataPayment getNorraRioExtraData() {
        return norraRioExtraData;
    }

    public NorraRioIndicators getNorraRioIndicators() {
        return norraRioIndicators;
    }

    public NorraRioExtraDataConcessionaire getNorraRioExtraDataConcessionaire() {
        return norraRioExtraDataConcessionaire;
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
        dest.writeParcelable(norraRioExtraData, flags);
        dest.writeParcelable(norraRioIndicators, flags);
        dest.writeParcelable(norraRioExtraDataConcessionaire, flags);
        // Without this marker a null list would come back as an empty list, because readList into
        // a new ArrayList cannot express null.
        if (errorFlags == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(errorFlags);
        }
        // The status is written last, after the list or its 0x00 marker, matching the final read
        // in the constructor.
        dest.writeParcelable(status, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SimulationPaymentBarcode> CREATOR = new Parcelable.Creator<SimulationPaymentBarcode>() {
        @Override
        public SimulationPaymentBarcode createFromParcel(Parcel in) {
            return new SimulationPaymentBarcode(in);
        }

        @Override
        public SimulationPaymentBarcode[] newArray(int size) {
            return new SimulationPaymentBarcode[size];
        }
    };
}
