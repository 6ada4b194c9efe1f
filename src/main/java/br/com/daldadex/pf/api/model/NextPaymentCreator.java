/*
 * Rebuilds NextPayment objects from a Parcel: the raw Creator methods forward to typed methods
 * that call NextPayment's Parcel constructor and allocate NextPayment arrays, so package callers
 * can use the typed methods directly.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NextPaymentCreator implements Parcelable.Creator{
    @Override
    public Object createFromParcel(Parcel source) {
        return this.createNextPayment(source);
    }

    public NextPayment createNextPayment(Parcel source) {
        return new NextPayment(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newNextPaymentArray(size);
    }

    public NextPayment[] newNextPaymentArray(int size) {
        return new NextPayment[size];
    }
};
