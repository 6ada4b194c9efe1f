/*
 * Collects barcode strings for a validation request sent under the JSON key codigos_barras. The
 * public constructor starts with an empty ArrayList so addBarcode can append right away.
 * hasBarcodes lets callers check that at least one barcode was added before sending. The list is
 * parceled as a string list and rebuilt by the protected constructor through CREATOR.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentBarcodeValidationRequest implements Parcelable {
    @SerializedName("codigos_barras")
    private List<String> barcodes;
    
    protected PaymentBarcodeValidationRequest(Parcel in){
        // If a null list was written, this leaves barcodes null; hasBarcodes then returns false
        // because of its null check.
        barcodes = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PaymentBarcodeValidationRequest> CREATOR = new Parcelable.Creator<PaymentBarcodeValidationRequest>() {
        @Override
        public PaymentBarcodeValidationRequest createFromParcel(Parcel source) {
            return new PaymentBarcodeValidationRequest(source);
        }

        @Override
        public PaymentBarcodeValidationRequest[] newArray(int size) {
            return new PaymentBarcodeValidationRequest[size];
        }
    };
    
    public PaymentBarcodeValidationRequest(){
        barcodes = new ArrayList<>();
    }
    
    public void addBarcode(String barcode){
        barcodes.add(barcode);
    }
    
    /**
     * True only for a non-null list with at least one entry; for example, after one addBarcode
     * call it returns true.
     */
    public boolean hasBarcodes(){
        return barcodes != null && !barcodes.isEmpty();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(barcodes);
    }
}
