/*
 * Holds the fields of an FGTS payment as mapped from JSON keys through Gson's SerializedName
 * annotations, with a getter and setter for each of the six strings, and moves them across Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair that must keep
 * the same field order, and CREATOR calls that constructor when an instance is unparceled.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TributeFGTS implements Parcelable {

    @SerializedName("identificacao")
    private String identifier;
    @SerializedName("cnpj")
    private String cnpj;
    @SerializedName("codigo_convenio")
    private String codeAgreement;
    @SerializedName("data_validade")
    private String validateDate;
    @SerializedName("competencia")
    private String competence;
    @SerializedName("autenticacao_receita")
    private String revenueAuthentication;


    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodeAgreement() {
        return codeAgreement;
    }

    public void setCodeAgreement(String codeAgreement) {
        this.codeAgreement = codeAgreement;
    }

    public String getValidateDate() {
        return validateDate;
    }

    public void setValidateDate(String validateDate) {
        this.validateDate = validateDate;
    }

    public String getCompetence() {
        return competence;
    }

    public void setCompetence(String competence) {
        this.competence = competence;
    }

    /**
     * The order here is cnpj, codeAgreement, validateDate, competence, identifier,
     * revenueAuthentication, not the declaration order. The Parcel constructor reads in this same
     * sequence, so a new field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cnpj);
        dest.writeString(this.codeAgreement);
        dest.writeString(this.validateDate);
        dest.writeString(this.competence);
        dest.writeString(this.identifier);
        dest.writeString(this.revenueAuthentication);
    }

    /**
     * Leaves every field null until it is set.
     */
    public TributeFGTS() {
    }

    /**
     * Mirrors writeToParcel step by step, because a Parcel holds no field names and values are
     * matched only by position.
     */
    protected TributeFGTS(Parcel in) {
        this.cnpj = in.readString();
        this.codeAgreement = in.readString();
        this.validateDate = in.readString();
        this.competence = in.readString();
        this.identifier = in.readString();
        this.revenueAuthentication = in.readString();
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getRevenueAuthentication() {
        return revenueAuthentication;
    }

    public void setRevenueAuthentication(String revenueAuthentication) {
        this.revenueAuthentication = revenueAuthentication;
    }

    public static final Creator<TributeFGTS> CREATOR = new Creator<TributeFGTS>() {
        @Override
        public TributeFGTS createFromParcel(Parcel source) {
            return new TributeFGTS(source);
        }

        @Override
        public TributeFGTS[] newArray(int size) {
            return new TributeFGTS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
