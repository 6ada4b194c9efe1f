/*
 * Bundles a list of payments, their total and an encoded value so they can pass between Android
 * components as a Parcelable, and decodes the value only when asked.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import util.ValueDecoder;

public class ConfirmationData implements Parcelable {
    private List<Payment> payments;
    private Double total;
    private String encodedValue;

    protected ConfirmationData(Parcel in) {
        // createTypedArrayList with Payment.CREATOR pairs with writeTypedList below; the total
        // uses readValue so a null Double is kept as null rather than forced to a number.
        payments = in.createTypedArrayList(Payment.CREATOR);
        total = (Double) in.readValue(Double.class.getClassLoader());
        encodedValue = in.readString();
    }

    public ConfirmationData(List<Payment> payments, Double total, String encodedValue) {
        this.payments = payments;
        this.total = total;
        this.encodedValue = encodedValue;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public Double getTotal() {
        return total;
    }

    public String getDecodedValue() {
        // Runs ValueDecoder on every call and returns the result's getValue, while the parcel
        // carries only the encoded form.
        return ValueDecoder.decode(encodedValue).getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(payments);
        dest.writeValue(total);
        dest.writeString(encodedValue);
    }

    public static final Creator<ConfirmationData> CREATOR = new Creator<ConfirmationData>() {
        @Override
        public ConfirmationData createFromParcel(Parcel in) {
            return new ConfirmationData(in);
        }

        @Override
        public ConfirmationData[] newArray(int size) {
            return new ConfirmationData[size];
        }
    };
}
