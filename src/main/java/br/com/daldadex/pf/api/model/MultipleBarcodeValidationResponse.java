/*
 * MultipleBarcodeValidationResponse adds a status to the barcode validation fields it inherits and
 * is parcelled directly. The parent's fields are accessed straight, except payerType and
 * guarantorType on the write side, which go through accessors. writeToParcel and the Parcel
 * constructor follow one fixed sequence. That sequence is a string and int header, then three
 * value groups, each made of a presence byte, an optional double and an editable flag. After those
 * come the total, strings and flag bytes, with status written last.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MultipleBarcodeValidationResponse extends BarcodeValidationResponse implements Parcelable {

    @SerializedName(value = "status")
    private ResponseOperationStatus status;

    /**
     * Each nullable Double except assessmentValue and chargesValue arrives as a presence byte,
     * with a double only when that byte is nonzero; each boolean is a byte in which nonzero means
     * true.
     */
    protected MultipleBarcodeValidationResponse(Parcel in) {
        barcode = in.readString();
        barcodeType = in.readInt();
        bank = in.readString();
        assignor = in.readString();
        // The value is read first and its editable flag second, which mirrors writeDocumentValue;
        // interest and discount follow the same pattern.
        documentValue = in.readByte() == 0 ? null : in.readDouble();
        documentValueEditable = in.readByte() != 0;
        interestValue = in.readByte() == 0 ? null : in.readDouble();
        interestValueEditable = in.readByte() != 0;
        discountValue = in.readByte() == 0 ? null : in.readDouble();
        discountValueEditable = in.readByte() != 0;
        totalValue = in.readByte() == 0 ? null : in.readDouble();
        currency = in.readString();
        dueDate = in.readString();
        dueDateEditable = in.readByte() != 0;
        schedulingIndicator = in.readByte() != 0;
        fgtsIndicator = in.readByte() != 0;
        cpfCnpjRecipient = in.readString();
        razaoSocialRecipient = in.readString();
        fantasiaRecipient = in.readString();
        // payerType is assigned through setPayerType, the counterpart of the getPayerType call
        // used when writing.
        setPayerType(in.readString());
        payer = in.readString();
        payerName = in.readString();
        guarantorType = in.readString();
        guarantor = in.readString();
        guarantorName = in.readString();
        // readValue carries its own type tag, so these two Doubles need no separate presence byte
        // and null reads back as null.
        assessmentValue = (Double) in.readValue(Double.class.getClassLoader());
        chargesValue = (Double) in.readValue(Double.class.getClassLoader());
        codeStatus = in.readString();
        cipIndicator = in.readByte() != 0;
        aceptValueIndicator = in.readString();
        id = in.readString();
        receiptIdentifier = in.readString();
        paymentDate = in.readString();
        isPayToday = in.readByte() != 0;
        // Reading status last matches its place at the end of writeToParcel.
        status = in.readParcelable(ResponseOperationStatus.class.getClassLoader());
    }

    public static final Creator<MultipleBarcodeValidationResponse> CREATOR = new Creator<MultipleBarcodeValidationResponse>() {
        @Override
        public MultipleBarcodeValidationResponse createFromParcel(Parcel in) {
            return new MultipleBarcodeValidationResponse(in);
        }

        @Override
        public MultipleBarcodeValidationResponse[] newArray(int size) {
            return new MultipleBarcodeValidationResponse[size];
        }
    };

    public ResponseOperationStatus getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barcode);
        dest.writeInt(barcodeType);
        dest.writeString(bank);
        dest.writeString(assignor);
        // The three helpers must run in this order, value then editable flag each, to keep in step
        // with the constructor's reads.
        writeDocumentValue(dest);
        writeInterestValue(dest);
        writeDiscountValue(dest);
        // totalValue has no editable flag, so its presence byte and value are written inline.
        if (totalValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalValue);
        }
        dest.writeString(currency);
        dest.writeString(dueDate);
        dest.writeByte((byte) (dueDateEditable ? 1 : 0));
        dest.writeByte((byte) (schedulingIndicator ? 1 : 0));
        dest.writeByte((byte) (fgtsIndicator ? 1 : 0));
        dest.writeString(cpfCnpjRecipient);
        dest.writeString(razaoSocialRecipient);
        dest.writeString(fantasiaRecipient);
        // payerType and guarantorType are written through their getters; the constructor reads
        // payerType through setPayerType but assigns guarantorType to the field directly.
        dest.writeString(getPayerType());
        dest.writeString(payer);
        dest.writeString(payerName);
        dest.writeString(getGuarantorType());
        dest.writeString(guarantor);
        dest.writeString(guarantorName);
        // writeValue records a type tag, and null is recorded as well, which is why readValue can
        // restore these values without a presence byte.
        dest.writeValue(assessmentValue);
        dest.writeValue(chargesValue);
        dest.writeString(codeStatus);
        dest.writeByte((byte) (cipIndicator ? 1 : 0));
        dest.writeString(aceptValueIndicator);
        dest.writeString(id);
        dest.writeString(receiptIdentifier);
        dest.writeString(paymentDate);
        dest.writeByte((byte) (isPayToday ? 1 : 0));
        dest.writeParcelable(status, flags);
    }

    /**
     * Example: discountValue 2.5 with the flag false writes byte 1, the double 2.5, then byte 0; a
     * null value with the flag true writes byte 0, then byte 1.
     */
    private void writeDiscountValue(Parcel dest) {
        if (discountValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountValue);
        }
        dest.writeByte((byte) (discountValueEditable ? 1 : 0));
    }

    /**
     * Same layout as writeDiscountValue: a presence byte, the double only when present, then the
     * interestValueEditable byte.
     */
    private void writeInterestValue(Parcel dest) {
        if (interestValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(interestValue);
        }
        dest.writeByte((byte) (interestValueEditable ? 1 : 0));
    }

    /**
     * Writes the first value group: a presence byte, the double only when present, then the
     * documentValueEditable byte.
     */
    private void writeDocumentValue(Parcel dest) {
        if (documentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(documentValue);
        }
        dest.writeByte((byte) (documentValueEditable ? 1 : 0));
    }
}
