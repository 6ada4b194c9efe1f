/*
 * Holds an invoice record that Gson fills from the JSON keys id_fatura, status and resumo, and
 * that can pass between Android components as a Parcelable. Only invoiceId and status travel
 * through a parcel: writeToParcel and the Parcel constructor handle those two strings in the same
 * order. As a result, resume is always null after unparcelling, and invoiceId has no accessor at
 * all.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoiceOuter implements Parcelable {

    public static final Creator<CreditCardInvoiceOuter> CREATOR = new Creator<CreditCardInvoiceOuter>() {
        @Override
        public CreditCardInvoiceOuter createFromParcel(Parcel parcel) {
            return new CreditCardInvoiceOuter(parcel);
        }

        @Override
        public CreditCardInvoiceOuter[] newArray(int i) {
            return new CreditCardInvoiceOuter[i];
        }
    };

    @SerializedName("id_fatura")
    private String invoiceId;

    @SerializedName("status")
    private String status;

    @SerializedName("resumo")
    private CreditCardInvoice resume;

    public CreditCardInvoiceOuter() {
    }

    /**
     * Parcel reads are positional, so this must read exactly what writeToParcel writes, in the
     * same order; a field added to one must be added to the other at the same position.
     */
    protected CreditCardInvoiceOuter(Parcel in) {
        invoiceId = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceId);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CreditCardInvoice getResume() {
        return resume;
    }

    public void setResume(CreditCardInvoice resume) {
        this.resume = resume;
    }
}
