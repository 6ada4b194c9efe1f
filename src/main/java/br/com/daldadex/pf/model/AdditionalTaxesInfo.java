/*
 * Carries extra tax-payment details: three nested tribute objects plus control-number, competence,
 * identifier, payment-code and authentication strings. Gson maps them from JSON keys through
 * SerializedName, and the class is passed between Android components as a Parcelable. Setters let
 * callers fill it one field at a time. The Parcel constructor and writeToParcel must handle the
 * fields in exactly the same sequence, with the three nested objects first and the five strings
 * after them, whatever order the fields are declared in.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.TributeCMMG;
import br.com.daldadex.pf.api.model.TributeDARF;
import br.com.daldadex.pf.api.model.TributeFGTS;

import com.google.gson.annotations.SerializedName;

public class AdditionalTaxesInfo implements Parcelable {

    /**
     * The SerializedName values are the JSON keys Gson reads and writes, so renaming the Java
     * fields does not change the wire format, but editing these strings does.
     */
    @SerializedName("fgts")
    private TributeFGTS tributeFGTS;
    @SerializedName("cbmmg")
    private TributeCMMG tributeCMMG;
    @SerializedName("numero_controle")
    private String controlNumber;
    @SerializedName("darf")
    private TributeDARF tributeDARF;
    @SerializedName("competencia")
    private String competenceDate;
    @SerializedName("identificador")
    private String identifier;
    @SerializedName("codigo_pagamentos")
    private String paymentCode;
    @SerializedName("autenticacao_receita")
    private String revenueAuthentication;

    public AdditionalTaxesInfo() {
    }

    @SuppressWarnings("WeakerAccess")
    protected AdditionalTaxesInfo(Parcel in) {
        // Each nested object is read with its own class loader so the Parcel can find that type's
        // CREATOR; a null written by writeToParcel comes back as null.
        tributeFGTS = in.readParcelable(TributeFGTS.class.getClassLoader());
        tributeCMMG = in.readParcelable(TributeCMMG.class.getClassLoader());
        tributeDARF = in.readParcelable(TributeDARF.class.getClassLoader());
        // controlNumber is declared before tributeDARF but read after it, matching writeToParcel;
        // changing the order on only one side would shift every later string into the wrong field.
        controlNumber = in.readString();
        competenceDate = in.readString();
        identifier = in.readString();
        paymentCode = in.readString();
        revenueAuthentication = in.readString();
    }

    public TributeFGTS getTributeFGTS() {
        return tributeFGTS;
    }

    public void setTributeFGTS(TributeFGTS tributeFGTS) {
        this.tributeFGTS = tributeFGTS;
    }

    public TributeCMMG getTributeCMMG() {
        return tributeCMMG;
    }

    public void setTributeCMMG(TributeCMMG tributeCMMG) {
        this.tributeCMMG = tributeCMMG;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }

    public TributeDARF getTributeDARF() {
        return tributeDARF;
    }

    public void setTributeDARF(TributeDARF tributeDARF) {
        this.tributeDARF = tributeDARF;
    }

    public String getCompetenceDate() {
        return competenceDate;
    }

    public void setCompetenceDate(String competenceDate) {
        this.competenceDate = competenceDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getRevenueAuthentication() {
        return revenueAuthentication;
    }

    public void setRevenueAuthentication(String revenueAuthentication) {
        this.revenueAuthentication = revenueAuthentication;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested objects are written with flags 0 rather than the incoming flags, and this
        // order is what the Parcel constructor reads back.
        dest.writeParcelable(tributeFGTS, 0);
        dest.writeParcelable(tributeCMMG, 0);
        dest.writeParcelable(tributeDARF, 0);
        dest.writeString(controlNumber);
        dest.writeString(competenceDate);
        dest.writeString(identifier);
        dest.writeString(paymentCode);
        dest.writeString(revenueAuthentication);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalTaxesInfo> CREATOR = new Creator<AdditionalTaxesInfo>() {
        @Override
        public AdditionalTaxesInfo createFromParcel(Parcel in) {
            return new AdditionalTaxesInfo(in);
        }

        @Override
        public AdditionalTaxesInfo[] newArray(int size) {
            return new AdditionalTaxesInfo[size];
        }
    };
}
