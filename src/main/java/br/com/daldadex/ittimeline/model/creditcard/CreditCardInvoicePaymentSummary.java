/*
 * Holds the payment part of an invoice: a sign string for the minimum payment, the minimum payment
 * itself, and four rate values whose JSON keys end in am and aa. Gson fills the fields from JSON,
 * and the chained setters allow building an instance by hand. As a Parcelable it writes one string
 * followed by five doubles, and the Parcel constructor reads them back in exactly that sequence.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoicePaymentSummary implements Parcelable {

    /**
     * As with the invoice total, the sign travels as a string separate from the numeric amount;
     * nothing here applies one to the other.
     */
    @SerializedName("sinal_pagamento_minimo")
    private String minimumPaymentSignal;
    /**
     * Primitive doubles default to 0.0 when the JSON key is missing, so a zero cannot be told
     * apart from an absent value.
     */
    @SerializedName("pagamento_minimo")
    private double minimumPayment;
    @SerializedName("taxa_juros_financiamento_am")
    private double financialInterestFeeAM;
    @SerializedName("taxa_juros_financiamento_aa")
    private double financialInterestFeeAA;
    @SerializedName("cet_financiamento_fatura_am")
    private double financialCETInvoiceAM;
    @SerializedName("cet_financiamento_fatura_aa")
    private double financialCETInvoiceAA;

    public CreditCardInvoicePaymentSummary() {
    }

    public String getMinimumPaymentSignal() {
        return minimumPaymentSignal;
    }

    public CreditCardInvoicePaymentSummary setMinimumPaymentSignal(String minimumPaymentSignal) {
        this.minimumPaymentSignal = minimumPaymentSignal;
        return this;
    }

    public double getMinimumPayment() {
        return minimumPayment;
    }

    public CreditCardInvoicePaymentSummary setMinimumPayment(double minimumPayment) {
        this.minimumPayment = minimumPayment;
        return this;
    }

    public double getFinancialInterestFeeAM() {
        return financialInterestFeeAM;
    }

    public CreditCardInvoicePaymentSummary setFinancialInterestFeeAM(double financialInterestFeeAM) {
        this.financialInterestFeeAM = financialInterestFeeAM;
        return this;
    }

    public double getFinancialInterestFeeAA() {
        return financialInterestFeeAA;
    }

    public CreditCardInvoicePaymentSummary setFinancialInterestFeeAA(double financialInterestFeeAA) {
        this.financialInterestFeeAA = financialInterestFeeAA;
        return this;
    }

    public double getFinancialCETInvoiceAM() {
        return financialCETInvoiceAM;
    }

    public CreditCardInvoicePaymentSummary setFinancialCETInvoiceAM(double financialCETInvoiceAM) {
        this.financialCETInvoiceAM = financialCETInvoiceAM;
        return this;
    }

    public double getFinancialCETInvoiceAA() {
        return financialCETInvoiceAA;
    }

    public CreditCardInvoicePaymentSummary setFinancialCETInvoiceAA(double financialCETInvoiceAA) {
        this.financialCETInvoiceAA = financialCETInvoiceAA;
        return this;
    }

    public static final Creator<CreditCardInvoicePaymentSummary> CREATOR = new Creator<CreditCardInvoicePaymentSummary>() {
        @Override
        public CreditCardInvoicePaymentSummary createFromParcel(Parcel source) {
            return new CreditCardInvoicePaymentSummary(source);
        }

        @Override
        public CreditCardInvoicePaymentSummary[] newArray(int size) {
            return new CreditCardInvoicePaymentSummary[size];
        }
    };

    /**
     * The five doubles look alike in the stream, so reordering them on only one side would swap
     * values silently instead of failing; for example, exchanging the two am reads would put the
     * value written for financialCETInvoiceAM into financialInterestFeeAM.
     */
    protected CreditCardInvoicePaymentSummary(Parcel in) {
        this.minimumPaymentSignal = in.readString();
        this.minimumPayment = in.readDouble();
        this.financialInterestFeeAM = in.readDouble();
        this.financialInterestFeeAA = in.readDouble();
        this.financialCETInvoiceAM = in.readDouble();
        this.financialCETInvoiceAA = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string goes first; each following writeDouble takes a fixed eight bytes in
        // the stream.
        dest.writeString(this.minimumPaymentSignal);
        dest.writeDouble(this.minimumPayment);
        dest.writeDouble(this.financialInterestFeeAM);
        dest.writeDouble(this.financialInterestFeeAA);
        dest.writeDouble(this.financialCETInvoiceAM);
        dest.writeDouble(this.financialCETInvoiceAA);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
