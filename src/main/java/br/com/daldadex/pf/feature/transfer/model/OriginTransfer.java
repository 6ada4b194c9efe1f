/*
 * Describes the sending side of a transfer: bank, payment system, client identification, document,
 * an optional integer account complement, institution, person type and bank name, keyed for Gson.
 * It is mostly filled through setters, and only the client identification can be read back. It
 * crosses component boundaries as a Parcelable whose read order mirrors writeToParcel.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OriginTransfer implements Parcelable {

    public static final Parcelable.Creator<OriginTransfer> CREATOR = new Parcelable.Creator<OriginTransfer>() {
        @Override
        public OriginTransfer createFromParcel(Parcel in) {
            return new OriginTransfer(in);
        }

        @Override
        public OriginTransfer[] newArray(int size) {
            return new OriginTransfer[size];
        }
    };
    @SerializedName("id_banco")
    private String bankId;
    @SerializedName("id_sistema_pagamento_bancario")
    private String paymentSystemId;
    @SerializedName("identificacao_cliente")
    private TransferIdentification clientIdentification;
    @SerializedName("cpf_cnpj")
    private String document;
    /**
     * Boxed Integer rather than int, so the complement can hold null instead of defaulting to
     * zero.
     */
    @SerializedName("complemento_conta")
    private Integer accountComplement;
    @SerializedName("id_instituicao_financeira")
    private String institutionId;
    @SerializedName("tipo_pessoa")
    private String personType;
    @SerializedName("nome_banco")
    private String bankName;

    /**
     * Empty constructor for building the origin through its setters.
     */
    public OriginTransfer() {
    }

    /**
     * Field order here must match writeToParcel exactly: six strings, with the nested
     * identification in third place and the complement value in fifth.
     */
    protected OriginTransfer(Parcel in) {
        bankId = in.readString();
        paymentSystemId = in.readString();
        clientIdentification = in.readParcelable(TransferIdentification.class.getClassLoader());
        document = in.readString();
        // readValue returns Object, hence the cast. It yields null when writeValue stored null and
        // an Integer otherwise, using Integer's class loader for the lookup.
        accountComplement = (Integer) in.readValue(Integer.class.getClassLoader());
        institutionId = in.readString();
        personType = in.readString();
        bankName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(paymentSystemId);
        // Forwards the caller's flags to the nested identification's writeToParcel.
        dest.writeParcelable(clientIdentification, flags);
        dest.writeString(document);
        // writeValue keeps accountComplement as a nullable Integer, so a null value survives a
        // parcel round trip.
        dest.writeValue(accountComplement);
        dest.writeString(institutionId);
        dest.writeString(personType);
        dest.writeString(bankName);
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setPaymentSystemId(String paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public TransferIdentification getClientIdentification() {
        return clientIdentification;
    }

    public void setClientIdentification(TransferIdentification clientIdentification) {
        this.clientIdentification = clientIdentification;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setAccountComplement(Integer accountComplement) {
        this.accountComplement = accountComplement;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
