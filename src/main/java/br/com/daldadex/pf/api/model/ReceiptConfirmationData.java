/*
 * Holds the confirmation data of a payment receipt. It covers the recipient's cpfCnpj value,
 * receipt code, authentication, amount, currency, payment and scheduling dates and times, receipt
 * and statement identifiers, payment method, tax details, and receipt type, version and issue
 * date. Gson fills the fields from JSON keys, and the public no-arg constructor and setters also
 * let callers build one by hand. writeToParcel and the protected Parcel constructor move all
 * sixteen fields in one fixed order that differs from declaration order. Dates and times stay
 * strings as received.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.model.AdditionalTaxesInfo;

import com.google.gson.annotations.SerializedName;

public class ReceiptConfirmationData implements Parcelable {

    @SerializedName("cpf_cpnj_beneficiario")
    private String cpfCnpjRecipient;

    @SerializedName("codigo_comprovante")
    private String receiptCode;

    @SerializedName("autenticacao")
    private String authentication;

    /**
     * Boxed Double so a missing amount stays null rather than becoming 0.0; it is parceled with
     * writeValue, which preserves that null.
     */
    @SerializedName("valor_pagamento")
    private Double paymentValue;

    @SerializedName("moeda")
    private String currency;

    @SerializedName("data_pagamento")
    private String paymentDate;

    @SerializedName("hora_pagamento")
    private String hourPayment;

    @SerializedName("data_agendamento")
    private String dateScheduling;

    @SerializedName("hora_agendamento")
    private String hourScheduling;

    @SerializedName("identificacao_comprovante")
    private String receiptIdentifier;

    @SerializedName("identificacao_extrato")
    private String statementIdentifier;

    @SerializedName("forma_pagamento")
    private String paymentMethod;

    /**
     * Nested object from another package; it is parceled with writeParcelable, so it must
     * implement Parcelable.
     */
    @SerializedName("informacoes_adicionais_tributos")
    private AdditionalTaxesInfo additionalTaxesInfo;

    @SerializedName("codigo_tipo_comprovante")
    private String receiptCodeType;

    @SerializedName("versao_comprovante")
    private String receiptVersion;

    @SerializedName("data_emissao_comprovante")
    private String receiptDateOfIssue;

    /**
     * Plain accessors follow; none of them validates, converts or copies values, so callers see
     * exactly what Gson or a setter stored.
     */
    public String getCpfCnpjRecipient() {
        return cpfCnpjRecipient;
    }

    public void setCpfCnpjRecipient(String cpfCnpjRecipient) {
        this.cpfCnpjRecipient = cpfCnpjRecipient;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public void setReceiptCode(String receiptCode) {
        this.receiptCode = receiptCode;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public Double getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(Double paymentValue) {
        this.paymentValue = paymentValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getHourPayment() {
        return hourPayment;
    }

    public void setHourPayment(String hourPayment) {
        this.hourPayment = hourPayment;
    }

    public String getDateScheduling() {
        return dateScheduling;
    }

    public void setDateScheduling(String dateScheduling) {
        this.dateScheduling = dateScheduling;
    }

    public String getHourScheduling() {
        return hourScheduling;
    }

    public void setHourScheduling(String hourScheduling) {
        this.hourScheduling = hourScheduling;
    }

    public String getReceiptIdentifier() {
        return receiptIdentifier;
    }

    public void setReceiptIdentifier(String receiptIdentifier) {
        this.receiptIdentifier = receiptIdentifier;
    }

    public String getStatementIdentifier() {
        return statementIdentifier;
    }

    public void setStatementIdentifier(String statementIdentifier) {
        this.statementIdentifier = statementIdentifier;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public AdditionalTaxesInfo getAdditionalTaxesInfo() {
        return additionalTaxesInfo;
    }

    public void setAdditionalTaxesInfo(AdditionalTaxesInfo additionalTaxesInfo) {
        this.additionalTaxesInfo = additionalTaxesInfo;
    }

    public String getReceiptCodeType() {
        return receiptCodeType;
    }

    public void setReceiptCodeType(String receiptCodeType) {
        this.receiptCodeType = receiptCodeType;
    }

    public String getReceiptVersion() {
        return receiptVersion;
    }

    public void setReceiptVersion(String receiptVersion) {
        this.receiptVersion = receiptVersion;
    }

    public String getReceiptDateOfIssue() {
        return receiptDateOfIssue;
    }

    public void setReceiptDateOfIssue(String receiptDateOfIssue) {
        this.receiptDateOfIssue = receiptDateOfIssue;
    }

    public static final Parcelable.Creator<ReceiptConfirmationData> CREATOR = new Parcelable.Creator<ReceiptConfirmationData>() {
        @Override
        public ReceiptConfirmationData createFromParcel(Parcel source) {
            return new ReceiptConfirmationData(source);
        }

        @Override
        public ReceiptConfirmationData[] newArray(int size) {
            return new ReceiptConfirmationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is receiptCode through paymentMethod, then cpfCnpjRecipient, tax info and the
        // three receipt descriptors. The protected constructor mirrors this order line by line, so
        // reordering only one side would put values into the wrong fields.
        dest.writeString(this.receiptCode);
        dest.writeString(this.authentication);
        // writeValue tags the value as a Double or as null, which writeDouble could not represent;
        // for example, a null amount comes back null instead of 0.0.
        dest.writeValue(this.paymentValue);
        dest.writeString(this.currency);
        dest.writeString(this.paymentDate);
        dest.writeString(this.hourPayment);
        dest.writeString(this.dateScheduling);
        dest.writeString(this.hourScheduling);
        dest.writeString(this.receiptIdentifier);
        dest.writeString(this.statementIdentifier);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.cpfCnpjRecipient);
        // Flags 0 are passed to the nested writeToParcel instead of the caller's flags.
        dest.writeParcelable(this.additionalTaxesInfo, 0);
        dest.writeString(this.receiptCodeType);
        dest.writeString(this.receiptVersion);
        dest.writeString(this.receiptDateOfIssue);
    }

    /**
     * Used for building an instance by hand, and by Gson, which calls a no-arg constructor when
     * one exists.
     */
    public ReceiptConfirmationData() {
    }

    protected ReceiptConfirmationData(Parcel in) {
        this.receiptCode = in.readString();
        this.authentication = in.readString();
        // readValue returns null when null was written, so the cast keeps a missing amount null.
        this.paymentValue = (Double) in.readValue(Double.class.getClassLoader());
        this.currency = in.readString();
        this.paymentDate = in.readString();
        this.hourPayment = in.readString();
        this.dateScheduling = in.readString();
        this.hourScheduling = in.readString();
        this.receiptIdentifier = in.readString();
        this.statementIdentifier = in.readString();
        this.paymentMethod = in.readString();
        this.cpfCnpjRecipient = in.readString();
        // readParcelable uses the tax info class's loader to rebuild it, or returns null if null
        // was written.
        this.additionalTaxesInfo = in.readParcelable(AdditionalTaxesInfo.class.getClassLoader());
        this.receiptCodeType = in.readString();
        this.receiptVersion = in.readString();
        this.receiptDateOfIssue = in.readString();
    }
}
