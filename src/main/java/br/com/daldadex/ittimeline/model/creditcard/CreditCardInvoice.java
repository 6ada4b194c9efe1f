/*
 * Represents an invoice summary parsed by Gson: a sign string, a numeric total, three date strings
 * kept as raw text, a currency, and two nested summaries for the credit limit and the payment. It
 * crosses component boundaries as a Parcelable. Strings and the double total are written directly,
 * and the nested summaries are handed to their own writeToParcel, all in one fixed order that the
 * Parcel constructor repeats.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoice implements Parcelable {

    /**
     * The sign of the total is kept as a string, apart from its numeric value; nothing here
     * combines the two, so callers read both.
     */
    @SerializedName("sinal_total_fatura")
    private String signalTotal;
    /**
     * This is a primitive double, so a missing JSON key or a null value leaves it at 0.0 rather
     * than null.
     */
    @SerializedName("total_fatura")
    private double total;
    /**
     * Dates stay as the raw JSON strings; this type does no parsing or format check.
     */
    @SerializedName("data_vencimento")
    private String expiration;
    @SerializedName("data_fechamento")
    private String closingDate;
    @SerializedName("data_fim_periodo")
    private String endDate;
    @SerializedName("moeda")
    private String currency;
    @SerializedName("limite_credito_resumo")
    private CreditCardLimitResume creditCardLimitResume;
    @SerializedName("pagamento_resumo")
    private CreditCardInvoicePaymentSummary invoicePaymentSummary;

    public CreditCardInvoice() {
    }

    public String getSignalTotal() {
        return signalTotal;
    }

    public void setSignalTotal(String signalTotal) {
        this.signalTotal = signalTotal;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public CreditCardLimitResume getCreditCardLimitResume() {
        return creditCardLimitResume;
    }

    public void setCreditCardLimitResume(CreditCardLimitResume creditCardLimitResume) {
        this.creditCardLimitResume = creditCardLimitResume;
    }

    public CreditCardInvoicePaymentSummary getInvoicePaymentSummary() {
        return invoicePaymentSummary;
    }

    public void setInvoicePaymentSummary(CreditCardInvoicePaymentSummary invoicePaymentSummary) {
        this.invoicePaymentSummary = invoicePaymentSummary;
    }

    public static final Parcelable.Creator<CreditCardInvoice> CREATOR = new Parcelable.Creator<CreditCardInvoice>() {
        // Rebuilds an invoice from the values writeToParcel stored, through the protected
        // constructor.
        public CreditCardInvoice createFromParcel(Parcel source) {
            return new CreditCardInvoice(source);
        }

        public CreditCardInvoice[] newArray(int size) {
            return new CreditCardInvoice[size];
        }
    };

    /**
     * The order must match writeToParcel: sign, total, expiration, closing date, end date,
     * currency, the limit summary, then the payment summary.
     */
    protected CreditCardInvoice(Parcel in) {
        this.signalTotal = in.readString();
        this.total = in.readDouble();
        this.expiration = in.readString();
        this.closingDate = in.readString();
        this.endDate = in.readString();
        this.currency = in.readString();
        // A null summary written by writeParcelable reads back as null, so callers of the getters
        // must allow for it.
        this.creditCardLimitResume = in.readParcelable(CreditCardLimitResume.class.getClassLoader());
        this.invoicePaymentSummary = in.readParcelable(CreditCardInvoicePaymentSummary.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signalTotal);
        // The total is written as a full double and matched by readDouble in the constructor;
        // changing its type on only one side would break every read that follows.
        dest.writeDouble(this.total);
        dest.writeString(this.expiration);
        dest.writeString(this.closingDate);
        dest.writeString(this.endDate);
        dest.writeString(this.currency);
        dest.writeParcelable(this.creditCardLimitResume, flags);
        dest.writeParcelable(this.invoicePaymentSummary, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
