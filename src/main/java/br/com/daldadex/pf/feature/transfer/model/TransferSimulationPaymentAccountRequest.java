/*
 * Collects the user's input for simulating a transfer to a payment account. Callers fill it
 * through setters, and Gson serializes each field under the key in its SerializedName annotation.
 * The same values can pass between Android components: writeToParcel lays them out in a fixed
 * order, the protected Parcel constructor reads that order back, and origin and favored are nested
 * as their own Parcelables.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferSimulationPaymentAccountRequest implements Parcelable {

    @SerializedName("senha")
    private String password;
    @SerializedName("tipo_produto_transferencia")
    private String productType;
    @SerializedName("codigo_finalidade")
    private String purposeCode;
    @SerializedName("moeda")
    private String currency;
    @SerializedName("valor_pagamento")
    private double paymentValue;
    @SerializedName("data_pagamento")
    private String paymentDate;
    @SerializedName("mesma_titularidade")
    private boolean sameOwnership;
    @SerializedName("descricao_extrato")
    private String statementDescription;
    /**
     * Declared as int, so Gson emits it as a JSON number and an unset value goes out as 0.
     */
    @SerializedName("id_finalidade")
    private int purposeId;
    /**
     * No setter exists, so a request built with the public constructor sends false, and only the
     * Parcel constructor can give it another value.
     */
    @SerializedName("pagamento_duplicidade")
    private boolean duplicatePayment;
    @SerializedName("origem")
    private OriginTransfer origin;
    @SerializedName("favorecido")
    private FavoredTransfer favored;

    /**
     * Leaves every field at its default (null for objects, 0 for numbers, false for booleans)
     * until the setters run. Gson omits null fields unless configured otherwise, so unset strings
     * are normally left out of the JSON.
     */
    public TransferSimulationPaymentAccountRequest() {
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentValue(double paymentValue) {
        this.paymentValue = paymentValue;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setSameOwnership(boolean sameOwnership) {
        this.sameOwnership = sameOwnership;
    }

    public void setStatementDescription(String statementDescription) {
        this.statementDescription = statementDescription;
    }

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    public void setOrigin(OriginTransfer origin) {
        this.origin = origin;
    }

    public FavoredTransfer getFavored() {
        return favored;
    }

    public void setFavored(FavoredTransfer favored) {
        this.favored = favored;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    /**
     * Must read in the order writeToParcel writes: productType, purposeCode, then password, which
     * differs from the declaration order. A mismatch puts later values into the wrong fields or
     * reads misaligned bytes.
     */
    protected TransferSimulationPaymentAccountRequest(Parcel in) {
        productType = in.readString();
        purposeCode = in.readString();
        password = in.readString();
        currency = in.readString();
        paymentValue = in.readDouble();
        paymentDate = in.readString();
        // One byte stands for each boolean: 1 when it was written as true, and any nonzero value
        // reads as true.
        sameOwnership = in.readByte() != 0;
        statementDescription = in.readString();
        purposeId = in.readInt();
        duplicatePayment = in.readByte() != 0;
        origin = in.readParcelable(OriginTransfer.class.getClassLoader());
        favored = in.readParcelable(FavoredTransfer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productType);
        dest.writeString(purposeCode);
        dest.writeString(password);
        dest.writeString(currency);
        dest.writeDouble(paymentValue);
        dest.writeString(paymentDate);
        dest.writeByte((byte) (sameOwnership ? 1 : 0));
        dest.writeString(statementDescription);
        dest.writeInt(purposeId);
        dest.writeByte((byte) (duplicatePayment ? 1 : 0));
        dest.writeParcelable(origin, flags);
        // A null origin or favored is written as a null marker and comes back as null.
        dest.writeParcelable(favored, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferSimulationPaymentAccountRequest> CREATOR = new Creator<TransferSimulationPaymentAccountRequest>() {
        @Override
        public TransferSimulationPaymentAccountRequest createFromParcel(Parcel in) {
            return new TransferSimulationPaymentAccountRequest(in);
        }

        @Override
        public TransferSimulationPaymentAccountRequest[] newArray(int size) {
            return new TransferSimulationPaymentAccountRequest[size];
        }
    };
}
