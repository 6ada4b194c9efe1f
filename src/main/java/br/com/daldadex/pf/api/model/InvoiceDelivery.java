/*
 * Carries the value of the JSON key "debito_automatico" as a single string. It can be read through
 * getAutomaticDebit and passed in a Parcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvoiceDelivery implements Parcelable {

    @SerializedName("debito_automatico")
    private final String automaticDebit;

    /**
     * The only constructor is private and called by CREATOR. Because automaticDebit is final, this
     * is where a parcel sets it, once.
     */
    private InvoiceDelivery(Parcel in) {
        automaticDebit = in.readString();
    }

    public String getAutomaticDebit() {
        return automaticDebit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(automaticDebit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InvoiceDelivery> CREATOR = new Creator<InvoiceDelivery>() {
        @Override
        public InvoiceDelivery createFromParcel(Parcel in) {
            return new InvoiceDelivery(in);
        }

        @Override
        public InvoiceDelivery[] newArray(int size) {
            return new InvoiceDelivery[size];
        }
    };
}
