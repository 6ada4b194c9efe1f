/*
 * Holds the fields of a DARF tax payment as mapped from JSON keys through Gson's SerializedName
 * annotations, and carries them between Android components as a Parcelable. Values arrive through
 * the setters or through JSON mapping and leave through the getters. CREATOR rebuilds an instance
 * by calling the protected Parcel constructor, which must read the six strings in exactly the
 * order writeToParcel wrote them.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TributeDARF implements Parcelable {

    @SerializedName("nome_empresa")
    private String companyName;
    @SerializedName("periodo_apuracao")
    private String calculationTime;
    @SerializedName("codigo_receita")
    private String receiptCode;
    @SerializedName("autenticacao_receita")
    private String revenueAuthentication;
    @SerializedName("controle_darf")
    private String darfControl;
    @SerializedName("codigo_convenio")
    private String codeAgreement;


    /**
     * Writes the six strings in an order that differs from the field declarations, starting with
     * darfControl and codeAgreement. The Parcel constructor mirrors this order, so a change to one
     * needs the same change to the other or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.darfControl);
        dest.writeString(this.codeAgreement);
        dest.writeString(this.companyName);
        dest.writeString(this.calculationTime);
        dest.writeString(this.receiptCode);
        dest.writeString(this.revenueAuthentication);
    }

    /**
     * Plain constructor that leaves every field null until setters or JSON mapping fill it.
     */
    public TributeDARF() {
    }

    /**
     * Reads back in writeToParcel's order; writeString and readString carry a null string through
     * as null.
     */
    protected TributeDARF(Parcel in) {
        this.darfControl = in.readString();
        this.codeAgreement = in.readString();
        this.companyName = in.readString();
        this.calculationTime = in.readString();
        this.receiptCode = in.readString();
        this.revenueAuthentication = in.readString();
    }

    public String getDarfControl() {
        return darfControl;
    }

    public void setDarfControl(String darfControl) {
        this.darfControl = darfControl;
    }

    public String getCodeAgreement() {
        return codeAgreement;
    }

    public void setCodeAgreement(String codeAgreement) {
        this.codeAgreement = codeAgreement;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCalculationTime() {
        return calculationTime;
    }

    public void setCalculationTime(String calculationTime) {
        this.calculationTime = calculationTime;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public void setReceiptCode(String receiptCode) {
        this.receiptCode = receiptCode;
    }

    public String getRevenueAuthentication() {
        return revenueAuthentication;
    }

    public void setRevenueAuthentication(String revenueAuthentication) {
        this.revenueAuthentication = revenueAuthentication;
    }

    /**
     * Returns the same CREATOR instance as the static field, for callers that reach it through a
     * method.
     */
    public static Parcelable.Creator<TributeDARF> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<TributeDARF> CREATOR = new Creator<TributeDARF>() {
        @Override
        public TributeDARF createFromParcel(Parcel source) {
            return new TributeDARF(source);
        }

        @Override
        public TributeDARF[] newArray(int size) {
            return new TributeDARF[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
