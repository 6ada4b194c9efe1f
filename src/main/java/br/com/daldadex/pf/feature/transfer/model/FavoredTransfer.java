/*
 * Describes the receiving side of a transfer: bank, payment system, an identification object,
 * document, name, bank name, institution and person type, mapped to JSON keys for Gson. It can be
 * built empty and filled through setters, or rebuilt from a Parcel via CREATOR. Payment system,
 * institution and person type have setters but no getters here, so their values leave only through
 * JSON or the parcel.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoredTransfer implements Parcelable {

    public static final Parcelable.Creator<FavoredTransfer> CREATOR = new Parcelable.Creator<FavoredTransfer>() {
        @Override
        public FavoredTransfer createFromParcel(Parcel in) {
            return new FavoredTransfer(in);
        }

        @Override
        public FavoredTransfer[] newArray(int size) {
            return new FavoredTransfer[size];
        }
    };
    @SerializedName("id_banco")
    private String bankId;
    @SerializedName("id_sistema_pagamento_bancario")
    private String paymentSystemId;
    @SerializedName("identificacao_favorecido")
    private TransferIdentification favoredIdentification;
    @SerializedName("cpf_cnpj")
    private String document;
    @SerializedName("nome")
    private String name;
    @SerializedName("nome_banco")
    private String bankName;
    @SerializedName("id_instituicao_financeira")
    private String institutionId;
    @SerializedName("tipo_pessoa")
    private String personType;

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public FavoredTransfer() {
    }

    /**
     * Reads seven strings and one nested parcelable in the exact order writeToParcel writes them,
     * with the identification third. Reordering either side shifts every later field.
     */
    protected FavoredTransfer(Parcel in) {
        bankId = in.readString();
        paymentSystemId = in.readString();
        // Uses TransferIdentification's class loader so the nested object's CREATOR can be
        // resolved. A null identification written by writeParcelable reads back as null.
        favoredIdentification = in.readParcelable(TransferIdentification.class.getClassLoader());
        document = in.readString();
        name = in.readString();
        bankName = in.readString();
        institutionId = in.readString();
        personType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(paymentSystemId);
        // Passes the caller's flags through to the nested identification's own writeToParcel.
        dest.writeParcelable(favoredIdentification, flags);
        dest.writeString(document);
        dest.writeString(name);
        dest.writeString(bankName);
        dest.writeString(institutionId);
        dest.writeString(personType);
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setPaymentSystemId(String paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public TransferIdentification getFavoredIdentification() {
        return favoredIdentification;
    }

    public void setFavoredIdentification(TransferIdentification favoredIdentification) {
        this.favoredIdentification = favoredIdentification;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
