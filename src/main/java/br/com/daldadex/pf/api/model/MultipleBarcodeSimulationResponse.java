/*
 * MultipleBarcodeSimulationResponse holds the result of simulating several barcode payments at
 * once. It contains the per-barcode simulations, the total value of the successful ones, a Lis
 * object and a LimitSimulationError. It is filled by Gson and exposed through getters. It is
 * parcelled with the typed list first, then a nullable double, then the two objects written with
 * writeValue.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultipleBarcodeSimulationResponse implements Parcelable {

    @SerializedName(value = "codigo_barras")
    private List<SimulationPaymentBarcode> barcodeMultipleList;
    @SerializedName(value = "valor_total_sucesso")
    private Double totalSuccessValue;
    @SerializedName(value = "lis")
    private Lis lis;
    @SerializedName(value = "erros")
    private LimitSimulationError errors;

    protected MultipleBarcodeSimulationResponse(Parcel in) {
        // Uses SimulationPaymentBarcode.CREATOR to rebuild each element; a null list written by
        // writeTypedList comes back as null.
        barcodeMultipleList = in.createTypedArrayList(SimulationPaymentBarcode.CREATOR);
        // A presence byte of 0 means the total was null, so no double follows.
        totalSuccessValue = in.readByte() == 0 ? null : in.readDouble();
        // readValue reads the type tag that writeValue stored, so the casts hold as long as
        // writeToParcel wrote these same fields; null reads back as null.
        lis = (Lis) in.readValue(Lis.class.getClassLoader());
        errors = (LimitSimulationError) in.readValue(LimitSimulationError.class.getClassLoader());
    }

    public List<SimulationPaymentBarcode> getBarcodeMultipleList() {
        return barcodeMultipleList;
    }

    public LimitSimulationError getErrors() {
        return errors;
    }

    public Double getTotalSuccessValue() {
        return totalSuccessValue;
    }

    public static final Creator<MultipleBarcodeSimulationResponse> CREATOR = new Creator<MultipleBarcodeSimulationResponse>() {
        @Override
        public MultipleBarcodeSimulationResponse createFromParcel(Parcel in) {
            return new MultipleBarcodeSimulationResponse(in);
        }

        @Override
        public MultipleBarcodeSimulationResponse[] newArray(int size) {
            return new MultipleBarcodeSimulationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts null and writes a length marker that the constructor turns back
        // into null.
        dest.writeTypedList(barcodeMultipleList);
        if (totalSuccessValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalSuccessValue);
        }
        // lis and errors come last, in the same order the constructor reads them.
        dest.writeValue(lis);
        dest.writeValue(errors);
    }
}
