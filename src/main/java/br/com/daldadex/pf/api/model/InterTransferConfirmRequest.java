/*
 * Holds the data for confirming a foreign-currency transfer: the foreign currency value and
 * symbol, a suggested quotation, a national value, iof, tax and effective values, a signed debited
 * or credited amount, a credit date, a reason code and account data. Gson maps these to JSON
 * through the keys in @SerializedName, and Android passes the object between components as a
 * Parcelable. Callers mainly fill it through setters, and only nsuLog and foreignCurrencyValue
 * have getters. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same primitive widths.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferConfirmRequest implements Parcelable {

    @SerializedName("nsu_log_cambio")
    private String nsuLog;
    @SerializedName("simbolo_moeda_estrangeira")
    private String foreignCurrencySymbol;
    /**
     * The amounts are boxed Doubles, so a setter or Gson can leave them null, but writeToParcel
     * unboxes them.
     */
    @SerializedName("valor_moeda_estrangeira")
    private Double foreignCurrencyValue;
    /**
     * This is the only Float field, so it keeps roughly seven significant digits and is written
     * and read with writeFloat and readFloat instead of the double methods.
     */
    @SerializedName("cotacao_sugerida")
    private Float suggestedQuotation;
    @SerializedName("valor_em_reais")
    private Double nationalValue;
    @SerializedName("valor_iof")
    private Double iofValue;
    @SerializedName("valor_tarifa")
    private Double taxValue;
    @SerializedName("valor_creditado_debitado")
    private Double debitedCreditedValue;
    @SerializedName("sinal_valor_creditado_debitado")
    private String debitedCreditedValueSign;
    @SerializedName("valor_vet")
    private Double totalEffectiveValue;
    @SerializedName("data_previsao_credito")
    private String creditPrevisionDate;
    @SerializedName("codigo_motivo")
    private String reasonCode;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("agencia")
    private String agency;
    @SerializedName("conta")
    private String account;
    @SerializedName("digito_conta")
    private String digit;
    @SerializedName("numero_ordem")
    private String orderNumber;

    // Constructor START
    public InterTransferConfirmRequest() {
        // Strings start as "" and numbers as zero, so a new request has no null that would break
        // writeToParcel's unboxing.
        this.nsuLog = "";
        this.foreignCurrencySymbol = "";
        this.foreignCurrencyValue = 0.0;
        // The F suffix is needed because the field is Float: a double literal like 0.00 cannot
        // autobox to Float and would not compile.
        this.suggestedQuotation = 0.00F;
        this.nationalValue = 0.0;
        this.iofValue = 0.0;
        this.taxValue = 0.0;
        this.debitedCreditedValue = 0.0;
        this.debitedCreditedValueSign = "";
        this.totalEffectiveValue = 0.0;
        this.creditPrevisionDate = "";
        this.reasonCode = "";
        this.cpf = "";
        this.agency = "";
        this.account = "";
        this.digit = "";
        this.orderNumber = "";
    }
    // Constructor END


    // Parcel START
    protected InterTransferConfirmRequest(Parcel parcel) {
        // This reads the values back in exactly the order writeToParcel wrote them, 17 values in
        // all. A mismatch in order shifts every later field.
        nsuLog = parcel.readString();
        foreignCurrencySymbol = parcel.readString();
        foreignCurrencyValue = parcel.readDouble();
        // writeFloat takes 4 bytes and writeDouble takes 8. Reading this slot with readDouble
        // would use the 4 bytes of the quotation plus the first 4 bytes of nationalValue, and
        // every later field would then be read from the wrong position.
        suggestedQuotation = parcel.readFloat();
        nationalValue = parcel.readDouble();
        iofValue = parcel.readDouble();
        taxValue = parcel.readDouble();
        debitedCreditedValue = parcel.readDouble();
        debitedCreditedValueSign = parcel.readString();
        totalEffectiveValue = parcel.readDouble();
        creditPrevisionDate = parcel.readString();
        reasonCode = parcel.readString();
        cpf = parcel.readString();
        agency = parcel.readString();
        account = parcel.readString();
        digit = parcel.readString();
        orderNumber = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one request and newArray to make a typed array of
     * nulls. Both just delegate to the helpers above them.
     */
    public static final Parcelable.Creator<InterTransferConfirmRequest> CREATOR = new Parcelable.Creator<InterTransferConfirmRequest>() {

        public InterTransferConfirmRequest createInstance(Parcel parcel)
        { return new InterTransferConfirmRequest(parcel); }

        public InterTransferConfirmRequest[] createArray(int size) { return new InterTransferConfirmRequest[size]; }

        @Override
        public InterTransferConfirmRequest createFromParcel(Parcel parcel) { return createInstance(parcel); }

        @Override
        public InterTransferConfirmRequest[] newArray(int size) { return createArray(size); }

    };


    /**
     * Returns zero because the object holds only strings and numbers, not file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(nsuLog);
        parcel.writeString(foreignCurrencySymbol);
        // Each writeDouble and writeFloat call unboxes its field, so a field set to null through
        // its setter throws a NullPointerException here.
        parcel.writeDouble(foreignCurrencyValue);
        parcel.writeFloat(suggestedQuotation);
        parcel.writeDouble(nationalValue);
        parcel.writeDouble(iofValue);
        parcel.writeDouble(taxValue);
        parcel.writeDouble(debitedCreditedValue);
        // The sign travels as a separate string next to debitedCreditedValue, in the same slot
        // order the constructor reads.
        parcel.writeString(debitedCreditedValueSign);
        parcel.writeDouble(totalEffectiveValue);
        parcel.writeString(creditPrevisionDate);
        parcel.writeString(reasonCode);
        parcel.writeString(cpf);
        parcel.writeString(agency);
        parcel.writeString(account);
        parcel.writeString(digit);
        parcel.writeString(orderNumber);
    }
    // Parcel END


    // Getters & Setters START
    public String getNsuLog() {
        return nsuLog;
    }

    public void setNsuLog(String nsuLog) {
        this.nsuLog = nsuLog;
    }

    public void setForeignCurrencySymbol(String foreignCurrencySymbol) {
        this.foreignCurrencySymbol = foreignCurrencySymbol;
    }

    public Double getForeignCurrencyValue() {
        return foreignCurrencyValue;
    }

    public void setForeignCurrencyValue(Double foreignCurrencyValue) {
        this.foreignCurrencyValue = foreignCurrencyValue;
    }

    public void setSuggestedQuotation(Float suggestedQuotation) {
        this.suggestedQuotation = suggestedQuotation;
    }

    public void setNationalValue(Double nationalValue) {
        this.nationalValue = nationalValue;
    }

    public void setIofValue(Double iofValue) {
        this.iofValue = iofValue;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public void setDebitedCreditedValue(Double debitedCreditedValue) {
        this.debitedCreditedValue = debitedCreditedValue;
    }

    public void setDebitedCreditedValueSign(String debitedCreditedValueSign) {
        this.debitedCreditedValueSign = debitedCreditedValueSign;
    }

    public void setTotalEffectiveValue(Double totalEffectiveValue) {
        this.totalEffectiveValue = totalEffectiveValue;
    }

    public void setCreditPrevisionDate(String creditPrevisionDate) {
        this.creditPrevisionDate = creditPrevisionDate;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    // Getters & Setters END

}
