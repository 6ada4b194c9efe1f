/*
 * Holds one record of barcode, bank, party, date and amount fields that Gson fills from JSON
 * through the @SerializedName keys and that Android carries between components as a Parcel. Data
 * enters through Gson or the setters and leaves through the getters. It crosses activity or
 * process boundaries by writeToParcel followed by CREATOR.createFromParcel, which calls the
 * private Parcel constructor. That pair shares one positional layout of 25 values, so the order of
 * writes and reads is all that ties a parcelled value back to its field. No method validates,
 * converts or derives a value; each accessor reads or writes one field.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NorraRioExtraData implements Parcelable {
    /**
     * Android's parcel machinery looks up this static CREATOR field by name to rebuild instances.
     * newArray only allocates a null-filled array of the requested size, for unparcelling typed
     * arrays.
     */
    public static final Creator<NorraRioExtraData> CREATOR = new Creator<NorraRioExtraData>() {
        @Override
        public NorraRioExtraData createFromParcel(Parcel source) {
            return new NorraRioExtraData(source);
        }

        @Override
        public NorraRioExtraData[] newArray(int size) {
            return new NorraRioExtraData[size];
        }
    };

    @SerializedName("codigo_barra")
    private String barcode;

    /**
     * A boxed Integer, so a missing or null JSON value stays null rather than 0. For the same
     * reason it is parcelled with writeValue, not writeInt.
     */
    @SerializedName("tipo_codigo_barra")
    private Integer barcodeType;

    @SerializedName("banco")
    private String bank;

    @SerializedName("cedente")
    private String assignor;

    @SerializedName("nome_cliente")
    private String clientName;

    @SerializedName("data_vencimento")
    private String dueDate;

    @SerializedName("data_pagamento")
    private String paymentDate;

    /**
     * The four amounts are boxed Doubles, so null means the value was not supplied. No method
     * relates them to one another; each is stored exactly as received.
     */
    @SerializedName("valor_documento")
    private Double documentValue;

    @SerializedName("valor_total")
    private Double totalValue;

    @SerializedName("valor_desconto")
    private Double discountValue;

    @SerializedName("valor_juros")
    private Double interestValue;

    @SerializedName("moeda")
    private String currency;

    @SerializedName("identificacao_comprovante")
    private String receiptIdentifier;

    @SerializedName("indicador_tipo_beneficiario")
    private String typeRecipient;

    @SerializedName("cpf_cnpj_beneficiario")
    private String cpfCnpjRecipient;

    @SerializedName("tipo_pessoa_sacador_avalista")
    private String typeGuarantor;

    @SerializedName("cpf_cnpj_sacador_avalista")
    private String cpfCnpjGuarantor;

    @SerializedName("tipo_pessoa_pagador")
    private String typePayer;

    @SerializedName("cpf_cnpj_pagador")
    private String cpfCnpjPayer;

    @SerializedName("indicador_aceita_valor")
    private String aceptValueIndicator;

    private String codeStatus;

    public String getReceiptIdentifier() {
        return receiptIdentifier;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Field declaration order affects neither Gson nor the parcel layout. Only the order inside
     * writeToParcel and the Parcel constructor matters, and that places this field 22nd.
     */
    @SerializedName("nome_fantasia_beneficiario")
    private String recipientTradeName;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getBarcodeType() {
        return barcodeType;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAssignor() {
        return assignor;
    }


    public String getDueDate() {
        return dueDate;
    }

    public Double getDocumentValue() {
        return documentValue;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public Double getInterestValue() {
        return interestValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public String getTypeRecipient() {
        return typeRecipient;
    }

    public String getCpfCnpjRecipient() {
        return cpfCnpjRecipient;
    }


    public String getTypePayer() {
        return typePayer;
    }

    public String getCpfCnpjPayer() {
        return cpfCnpjPayer;
    }


    public String getTypeGuarantor() {
        return typeGuarantor;
    }

    public String getCpfCnpjGuarantor() {
        return cpfCnpjGuarantor;
    }


    public String getAceptValueIndicator() {
        return aceptValueIndicator;
    }


    /**
     * These three company-name fields are the last three values parcelled, after
     * recipientTradeName, in the order they are declared here.
     */
    @SerializedName("nome_razao_social_beneficiario")
    private String recipientCompanyName;

    @SerializedName("nome_razao_social_pagador")
    private String payerCompanyName;

    @SerializedName("nome_razao_social_sacador_avalista")
    private String guarantorCompanyName;

    public void setBarcodeType(Integer barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setAssignor(String assignor) {
        this.assignor = assignor;
    }


    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDocumentValue(Double documentValue) {
        this.documentValue = documentValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setInterestValue(Double interestValue) {
        this.interestValue = interestValue;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setReceiptIdentifier(String receiptIdentifier) {
        this.receiptIdentifier = receiptIdentifier;
    }

    public void setCpfCnpjRecipient(String cpfCnpjRecipient) {
        this.cpfCnpjRecipient = cpfCnpjRecipient;
    }

    public void setCpfCnpjPayer(String cpfCnpjPayer) {
        this.cpfCnpjPayer = cpfCnpjPayer;
    }

    public void setCpfCnpjGuarantor(String cpfCnpjGuarantor) {
        this.cpfCnpjGuarantor = cpfCnpjGuarantor;
    }

    public String getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(String codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getRecipientTradeName() {
        return recipientTradeName;
    }

    public void setRecipientTradeName(String recipientTradeName) {
        this.recipientTradeName = recipientTradeName;
    }

    public String getRecipientCompanyName() {
        return recipientCompanyName;
    }

    public void setRecipientCompanyName(String recipientCompanyName) {
        this.recipientCompanyName = recipientCompanyName;
    }

    public String getPayerCompanyName() {
        return payerCompanyName;
    }

    public void setPayerCompanyName(String payerCompanyName) {
        this.payerCompanyName = payerCompanyName;
    }

    public String getGuarantorCompanyName() {
        return guarantorCompanyName;
    }

    public void setGuarantorCompanyName(String guarantorCompanyName) {
        this.guarantorCompanyName = guarantorCompanyName;
    }

    /**
     * Public no-arg constructor that gives Gson and callers an instance with every field null, to
     * be filled by deserialisation or the setters.
     */
    public NorraRioExtraData() {
    }

    /**
     * Writes all 25 fields by position. Any new field must be written here and read at the same
     * position in the Parcel constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcode);
        // writeValue stores a type tag before the Integer and also handles null, which writeInt
        // cannot do. The constructor reverses it with readValue.
        dest.writeValue(this.barcodeType);
        dest.writeString(this.bank);
        dest.writeString(this.assignor);
        dest.writeString(this.clientName);
        dest.writeString(this.dueDate);
        dest.writeString(this.paymentDate);
        // The four Double amounts are written the same way. A null documentValue is written as a
        // null tag and comes back as null, not 0.0.
        dest.writeValue(this.documentValue);
        dest.writeValue(this.totalValue);
        dest.writeValue(this.discountValue);
        dest.writeValue(this.interestValue);
        dest.writeString(this.currency);
        dest.writeString(this.receiptIdentifier);
        dest.writeString(this.typeRecipient);
        dest.writeString(this.cpfCnpjRecipient);
        dest.writeString(this.typeGuarantor);
        dest.writeString(this.cpfCnpjGuarantor);
        dest.writeString(this.typePayer);
        dest.writeString(this.cpfCnpjPayer);
        dest.writeString(this.aceptValueIndicator);
        dest.writeString(this.codeStatus);
        dest.writeString(this.recipientTradeName);
        dest.writeString(this.recipientCompanyName);
        dest.writeString(this.payerCompanyName);
        dest.writeString(this.guarantorCompanyName);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, from barcode first to
     * guarantorCompanyName 25th. Swapping two readString calls would silently swap those two
     * strings. A readValue call that lands on a string slot would decode that string's bytes as a
     * type tag and corrupt the rest of the read.
     */
    private NorraRioExtraData(Parcel in) {
        this.barcode = in.readString();
        // The cast holds only because this position was written by writeValue with an Integer or
        // null. The class loader argument matters for Parcelable or Serializable payloads, not for
        // boxed numbers.
        this.barcodeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bank = in.readString();
        this.assignor = in.readString();
        this.clientName = in.readString();
        this.dueDate = in.readString();
        this.paymentDate = in.readString();
        this.documentValue = (Double) in.readValue(Double.class.getClassLoader());
        this.totalValue = (Double) in.readValue(Double.class.getClassLoader());
        this.discountValue = (Double) in.readValue(Double.class.getClassLoader());
        this.interestValue = (Double) in.readValue(Double.class.getClassLoader());
        this.currency = in.readString();
        this.receiptIdentifier = in.readString();
        this.typeRecipient = in.readString();
        this.cpfCnpjRecipient = in.readString();
        this.typeGuarantor = in.readString();
        this.cpfCnpjGuarantor = in.readString();
        this.typePayer = in.readString();
        this.cpfCnpjPayer = in.readString();
        this.aceptValueIndicator = in.readString();
        this.codeStatus = in.readString();
        this.recipientTradeName = in.readString();
        this.recipientCompanyName = in.readString();
        this.payerCompanyName = in.readString();
        this.guarantorCompanyName = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors, which fits what is written: only strings
     * and boxed numbers.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
