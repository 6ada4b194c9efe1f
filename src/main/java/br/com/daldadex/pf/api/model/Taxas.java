/*
 * Holds four nullable Double rates bound to JSON keys and parcels them. Each rate is written as a
 * presence byte, followed by a double only when the rate is present. The Parcel constructor reads
 * the four rates back in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Taxas implements Parcelable {

    /**
     * Boxed Double so a missing key stays null; the parcel code below keeps that null.
     */
    @SerializedName("taxa_contrato_mensal")
    private Double taxaContratoMensal;

    @SerializedName("taxa_contrato_anual")
    private Double taxaContratoAnual;

    @SerializedName("taxa_cet_mensal")
    private Double taxaCetMensal;

    @SerializedName("taxa_cet_anual")
    private Double taxaCetAnual;

    protected Taxas(Parcel in) {
        // If writeToParcel found this rate null it wrote only byte 0, so this reads 0, sets null
        // and does not consume a double. With byte 1 the double follows, and the next rate's byte
        // comes right after it. Any mismatch in order misreads every later rate.
        taxaContratoMensal = in.readByte() == 0 ? null : in.readDouble();
        taxaContratoAnual = in.readByte() == 0 ? null : in.readDouble();
        taxaCetMensal = in.readByte() == 0 ? null : in.readDouble();
        taxaCetAnual = in.readByte() == 0 ? null : in.readDouble();
    }

    /**
     * Creates instances through the Parcel constructor, which is the only constructor this class
     * declares.
     */
    public static final Parcelable.Creator<Taxas> CREATOR = new Parcelable.Creator<Taxas>() {
        @Override
        public Taxas createFromParcel(Parcel in) {
            return new Taxas(in);
        }

        @Override
        public Taxas[] newArray(int size) {
            return new Taxas[size];
        }
    };

    public Double getTaxaContratoMensal() {
        return taxaContratoMensal;
    }

    public Double getTaxaContratoAnual() {
        return taxaContratoAnual;
    }

    public Double getTaxaCetMensal() {
        return taxaCetMensal;
    }

    public Double getTaxaCetAnual() {
        return taxaCetAnual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null rate writes only the 0 byte, since writeDouble would fail on unboxing. The byte
        // also lets the reader tell null apart from 0.0.
        if (taxaContratoMensal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxaContratoMensal);
        }
        if (taxaContratoAnual == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxaContratoAnual);
        }
        if (taxaCetMensal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxaCetMensal);
        }
        if (taxaCetAnual == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxaCetAnual);
        }
    }
}
