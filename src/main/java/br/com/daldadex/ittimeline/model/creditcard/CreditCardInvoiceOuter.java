/*
 * Wraps an invoice summary with its id and status string, as Gson reads them from JSON, and
 * carries the three values as a Parcelable. The public constructor routes its arguments through
 * the chained setters. The Parcel constructor reads id, status and the nested summary in the order
 * writeToParcel writes them.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoiceOuter implements Parcelable {

    @SerializedName("id_fatura")
    private String invoiceId;
    @SerializedName("status")
    private String status;
    @SerializedName("resumo")
    private CreditCardInvoice resume;

    /**
     * There is no no-argument constructor, so code that builds an instance by hand must supply all
     * three values; none of them is checked for null.
     */
    public CreditCardInvoiceOuter(String invoiceId, String status, CreditCardInvoice resume) {
        this.setInvoiceId(invoiceId);
        this.setStatus(status);
        this.setResume(resume);
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public CreditCardInvoiceOuter setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public CreditCardInvoiceOuter setStatus(String status) {
        this.status = status;
        return this;
    }

    public CreditCardInvoice getResume() {
        return resume;
    }

    public CreditCardInvoiceOuter setResume(CreditCardInvoice resume) {
        this.resume = resume;
        return this;
    }

    public static final Creator<CreditCardInvoiceOuter> CREATOR = new Creator<CreditCardInvoiceOuter>() {
        @Override
        public CreditCardInvoiceOuter createFromParcel(Parcel source) {
            return new CreditCardInvoiceOuter(source);
        }

        @Override
        public CreditCardInvoiceOuter[] newArray(int size) {
            return new CreditCardInvoiceOuter[size];
        }
    };

    protected CreditCardInvoiceOuter(Parcel in) {
        this.invoiceId = in.readString();
        this.status = in.readString();
        // The nested summary is restored through its own CREATOR, found via its class loader, and
        // stays null if null was written.
        this.resume = in.readParcelable(CreditCardInvoice.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceId);
        dest.writeString(this.status);
        dest.writeParcelable(this.resume, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
