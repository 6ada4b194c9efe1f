/*
 * Holds monthly and annual contract and CET rates as nullable Doubles, mapped from JSON by Gson
 * and carried as a Parcelable. The no-argument constructor starts every rate at 0.0, which Gson
 * keeps for any key missing from the JSON. writeToParcel and the Parcel constructor share one
 * layout: for each of the four rates in turn, a presence byte, followed by the double when the
 * byte is 1.
 */
package br.com.daldadex.ittimeline.model.lis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rate implements Parcelable {
    @SerializedName("taxa_contrato_mensal")
    private Double contractMonthlyRate;

    @SerializedName("taxa_contrato_anual")
    private Double contractAnnualRate;

    @SerializedName("taxa_cet_mensal")
    private Double cetMonthlyRate;

    @SerializedName("taxa_cet_anual")
    private Double cetAnnualRate;

    public Rate() {
        this.contractMonthlyRate = 0.0;
        this.contractAnnualRate = 0.0;
        this.cetMonthlyRate = 0.0;
        this.cetAnnualRate = 0.0;
    }

    /**
     * Each rate ends up either null or the parceled value, depending on its presence byte. A null
     * parceled from an instance therefore stays null here, even though the no-argument constructor
     * would have given 0.0.
     */
    protected Rate(Parcel in) {
        this.contractMonthlyRate = 0.0;
        this.contractAnnualRate = 0.0;
        this.cetMonthlyRate = 0.0;
        this.cetAnnualRate = 0.0;
        if (in.readByte() == 0) {
            contractMonthlyRate = null;
        } else {
            contractMonthlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            contractAnnualRate = null;
        } else {
            contractAnnualRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            cetMonthlyRate = null;
        } else {
            cetMonthlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            cetAnnualRate = null;
        } else {
            cetAnnualRate = in.readDouble();
        }
    }

    public Double getTaxaContratoMensal() {
        return contractMonthlyRate;
    }

    public void setTaxaContratoMensal(Double taxaContratoMensal) {
        this.contractMonthlyRate = taxaContratoMensal;
    }

    public Double getTaxaContratoAnual() {
        return contractAnnualRate;
    }

    public void setTaxaContratoAnual(Double taxaContratoAnual) {
        this.contractAnnualRate = taxaContratoAnual;
    }

    public Double getTaxaCetMensal() {
        return cetMonthlyRate;
    }

    public void setTaxaCetMensal(Double taxaCetMensal) {
        this.cetMonthlyRate = taxaCetMensal;
    }

    public Double getTaxaCetAnual() {
        return cetAnnualRate;
    }

    public void setTaxaCetAnual(Double taxaCetAnual) {
        this.cetAnnualRate = taxaCetAnual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four blocks must stay in the order contract monthly, contract annual, CET monthly, CET
     * annual, to match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (contractMonthlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(contractMonthlyRate);
        }
        if (contractAnnualRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(contractAnnualRate);
        }
        if (cetMonthlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cetMonthlyRate);
        }
        if (cetAnnualRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cetAnnualRate);
        }
    }

    /**
     * Lets Parcel.readParcelable, as used by Lis, rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Rate> CREATOR = new Parcelable.Creator<Rate>() {
        @Override
        public Rate createFromParcel(Parcel in) {
            return new Rate(in);
        }

        @Override
        public Rate[] newArray(int size) {
            return new Rate[size];
        }
    };
}
