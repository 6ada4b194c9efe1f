/*
 * MultiplePaymentEffectuationResponse wraps the list of payment receipts returned under the JSON
 * key "comprovantes". getReceipts exposes that list. The parcel format is a single typed list
 * rebuilt through PaymentResponse.CREATOR.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiplePaymentEffectuationResponse implements Parcelable {

    @SerializedName(value = "comprovantes")
    private List<PaymentResponse> barcodeMultipleList;

    protected MultiplePaymentEffectuationResponse(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so getReceipts may
        // return null.
        barcodeMultipleList = in.createTypedArrayList(PaymentResponse.CREATOR);
    }

    public List<PaymentResponse> getReceipts() {
        return barcodeMultipleList;
    }

    public static final Creator<MultiplePaymentEffectuationResponse> CREATOR = new Creator<MultiplePaymentEffectuationResponse>() {
        @Override
        public MultiplePaymentEffectuationResponse createFromParcel(Parcel in) {
            return new MultiplePaymentEffectuationResponse(in);
        }

        @Override
        public MultiplePaymentEffectuationResponse[] newArray(int size) {
            return new MultiplePaymentEffectuationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as it is; a null list becomes a length marker that the constructor reads
        // back as null.
        dest.writeTypedList(barcodeMultipleList == null ? null : barcodeMultipleList);
    }
}
