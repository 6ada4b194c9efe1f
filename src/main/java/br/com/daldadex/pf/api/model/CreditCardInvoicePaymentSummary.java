/*
 * Carries the minimum-payment and financing figures of a credit card invoice, filled by Gson from
 * the JSON keys named on each field and passed between components as a Parcelable. The Parcel
 * constructor and writeToParcel move all eight fields in one fixed order: one string, six doubles
 * and one int. No getters or setters exist, so the values are reachable only through Gson and
 * parcelling.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoicePaymentSummary implements Parcelable {

    public static final Creator<CreditCardInvoicePaymentSummary> CREATOR = new Creator<CreditCardInvoicePaymentSummary>() {
        @Override
        public CreditCardInvoicePaymentSummary createFromParcel(Parcel parcel) {
            return new CreditCardInvoicePaymentSummary(parcel);
        }

        @Override
        public CreditCardInvoicePaymentSummary[] newArray(int i) {
            return new CreditCardInvoicePaymentSummary[i];
        }
    };

    /**
     * Arrives as a separate string beside the numeric minimumPayment and is parcelled first, ahead
     * of the six doubles.
     */
    @SerializedName("sinal_pagamento_minimo")
    private String minimumPaymentSignal;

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

    @SerializedName("valor_final_faixa")
    private double financialValeuRange;

    /**
     * The only int in the class, so it is written and read last with writeInt and readInt rather
     * than as a double.
     */
    @SerializedName("quantidade_parcela_faixa")
    private int financialAmountParcelRange;

    public CreditCardInvoicePaymentSummary() {
    }

    /**
     * Mirrors writeToParcel slot by slot; because doubles carry no tag, swapping two writeDouble
     * calls would silently swap, for example, the monthly and yearly rates on the receiving side
     * without any error.
     */
    protected CreditCardInvoicePaymentSummary(Parcel in) {
        minimumPaymentSignal = in.readString();
        minimumPayment = in.readDouble();
        financialInterestFeeAM = in.readDouble();
        financialInterestFeeAA = in.readDouble();
        financialCETInvoiceAM = in.readDouble();
        financialCETInvoiceAA = in.readDouble();
        financialValeuRange = in.readDouble();
        financialAmountParcelRange = in.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minimumPaymentSignal);
        dest.writeDouble(minimumPayment);
        dest.writeDouble(financialInterestFeeAM);
        dest.writeDouble(financialInterestFeeAA);
        dest.writeDouble(financialCETInvoiceAM);
        dest.writeDouble(financialCETInvoiceAA);
        dest.writeDouble(financialValeuRange);
        dest.writeInt(financialAmountParcelRange);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
