/*
 * MultiplePaymentSimulationBarcode is one barcode entry in a multiple-payment simulation. It holds
 * the barcode, two dates, five optional amounts, a receipt identifier and concessionaire data,
 * keyed for Gson by the snake_case names in the annotations. Callers fill it through setters after
 * the no-argument constructor, and the class exposes no getters. It travels as a Parcelable whose
 * read and write sequences mirror each other field for field.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.Concessionaires;

public class MultiplePaymentSimulationBarcode implements Parcelable {

    @SerializedName(value = "codigo_barra")
    private String barcode;
    @SerializedName(value = "data_pagamento")
    private String paymentDate;
    @SerializedName(value = "data_vencimento")
    private String paymentDueDate;
    /**
     * The amounts are boxed Doubles, so a missing amount stays null instead of becoming 0.0, and
     * the parcel format keeps that difference.
     */
    @SerializedName(value = "valor_documento")
    private Double documentValue;
    @SerializedName(value = "valor_pagamento")
    private Double paymentValue;
    @SerializedName(value = "valor_desconto")
    private Double discountValue;
    @SerializedName(value = "valor_juros")
    private Double interestValue;
    @SerializedName(value = "valor_multa")
    private Double assessmentValue;
    @SerializedName(value = "identificacao_comprovante")
    private String receiptIdentifier;
    @SerializedName(value = "concessionarias")
    private Concessionaires paymentSimulationConcessionaires;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setDocumentValue(Double documentValue) {
        this.documentValue = documentValue;
    }

    public void setPaymentValue(Double paymentValue) {
        this.paymentValue = paymentValue;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setInterestValue(Double interestValue) {
        this.interestValue = interestValue;
    }

    public void setAssessmentValue(Double assessmentValue) {
        this.assessmentValue = assessmentValue;
    }

    public void setReceiptIdentifier(String receiptIdentifier) {
        this.receiptIdentifier = receiptIdentifier;
    }

    public void setConcessionaires(Concessionaires paymentSimulationConcessionaires) {
        this.paymentSimulationConcessionaires = paymentSimulationConcessionaires;
    }

    /**
     * Used only by CREATOR; reads the three strings, then the five amounts, then receiptIdentifier
     * and the concessionaires, which is the same sequence writeToParcel uses.
     */
    private MultiplePaymentSimulationBarcode(Parcel in) {
        barcode = in.readString();
        paymentDate = in.readString();
        paymentDueDate = in.readString();
        // Each amount arrives as a presence byte followed by a double only when the byte is
        // nonzero; for example, only paymentValue set to 100.0 arrives as bytes 0, 1, the double
        // 100.0, then 0, 0, 0.
        documentValue = in.readByte() == 0 ? null : in.readDouble();
        paymentValue = in.readByte() == 0 ? null : in.readDouble();
        discountValue = in.readByte() == 0 ? null : in.readDouble();
        interestValue = in.readByte() == 0 ? null : in.readDouble();
        assessmentValue = in.readByte() == 0 ? null : in.readDouble();
        receiptIdentifier = in.readString();
        // readValue returns whatever writeValue stored, null included, so the cast holds only
        // while writeToParcel keeps writing this field last.
        paymentSimulationConcessionaires = (Concessionaires) in.readValue(Concessionaires.class.getClassLoader());
    }

    public static final Creator<MultiplePaymentSimulationBarcode> CREATOR = new Creator<MultiplePaymentSimulationBarcode>() {
        @Override
        public MultiplePaymentSimulationBarcode createFromParcel(Parcel in) {
            return new MultiplePaymentSimulationBarcode(in);
        }

        @Override
        public MultiplePaymentSimulationBarcode[] newArray(int size) {
            return new MultiplePaymentSimulationBarcode[size];
        }
    };

    /**
     * Starting point for callers that build an entry through the setters; every field begins as
     * null.
     */
    public MultiplePaymentSimulationBarcode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barcode);
        dest.writeString(paymentDate);
        dest.writeString(paymentDueDate);
        // The five amount blocks below must stay in the constructor's order: document, payment,
        // discount, interest, assessment.
        if (documentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(documentValue);
        }
        if (paymentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(paymentValue);
        }
        if (discountValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountValue);
        }
        if (interestValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(interestValue);
        }
        if (assessmentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(assessmentValue);
        }
        // receiptIdentifier is written after the amounts, matching the constructor's read order.
        dest.writeString(receiptIdentifier);
        // writeValue stores a type tag with the object so that readValue can recreate it; a null
        // here is recorded and read back as null.
        dest.writeValue(paymentSimulationConcessionaires);
    }
}
