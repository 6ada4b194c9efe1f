/*
 * Holds the result of simulating a transfer to a payment account, as Gson fills it from JSON using
 * the Portuguese key in each SerializedName annotation, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, the protected
 * Parcel constructor reads them back in that same sequence, and CREATOR is the entry point Android
 * calls to rebuild it. The origin, favored and warnings values travel as their own Parcelables, so
 * those types must be parcelable too.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferSimulationPaymentAccount implements Parcelable {


    @SerializedName("tipo_produto_transferencia")
    private String productType;
    @SerializedName("data_pagamento")
    private String paymentDate;
    /**
     * A primitive double, so a missing valor_pagamento key leaves 0.0 rather than null.
     */
    @SerializedName("valor_pagamento")
    private double paymentValue;
    @SerializedName("moeda")
    private String currency;
    @SerializedName("id_transferencia")
    private String transferId;
    @SerializedName("valor_tarifa")
    private double feeValue;
    @SerializedName("valor_tarifa_adiantamento_depositante")
    private double advanceFeeValue;
    @SerializedName("exige_confirmacao_positiva")
    private boolean requiresPositiveConfirmation;
    @SerializedName("mesma_titularidade")
    private boolean sameOwnership;
    @SerializedName("id_finalidade")
    private String purposeId;
    @SerializedName("descricao_finalidade")
    private String purposeDescription;
    @SerializedName("descricao_extrato")
    private String statementDescription;
    @SerializedName("status")
    private String status;
    @SerializedName("favorecido")
    private FavoredTransfer favored;
    @SerializedName("origem")
    private OriginTransfer origin;
    /**
     * Null when the JSON has no avisos key. The parcel round trip keeps that null because
     * writeList encodes a null list as length -1 and readArrayList turns that back into null.
     */
    @SerializedName("avisos")
    private List<WarningValue> warnings;
    @SerializedName("pagamento_duplicidade")
    private boolean duplicatePayment;
    @SerializedName("valor_ilimitado")
    private boolean unlimitedValue;

    public String getProductType() {
        return productType;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Boxes the primitive field, so the result is never null and an absent amount shows up as 0.0.
     */
    public Double getPaymentValue() {
        return paymentValue;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeDescription() {
        return purposeDescription;
    }

    public String getStatementDescription() {
        return statementDescription;
    }

    public TransferSimulationPaymentAccount() {
    }

    public OriginTransfer getOrigin() {
        return origin;
    }

    public FavoredTransfer getFavored() {
        return favored;
    }

    public List<WarningValue> getWarnings() {
        return warnings;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, starting with transferId and
     * not following the declaration order. Adding or moving a field in one method without the
     * other shifts every later read. Each boolean comes back from one byte, where any nonzero
     * value means true.
     */
    protected TransferSimulationPaymentAccount(Parcel in) {
        transferId = in.readString();
        productType = in.readString();
        paymentDate = in.readString();
        currency = in.readString();
        paymentValue = in.readDouble();
        feeValue = in.readDouble();
        advanceFeeValue = in.readDouble();
        requiresPositiveConfirmation = in.readByte() != 0;
        sameOwnership = in.readByte() != 0;
        purposeId = in.readString();
        purposeDescription = in.readString();
        statementDescription = in.readString();
        duplicatePayment = in.readByte() != 0;
        unlimitedValue = in.readByte() != 0;
        status = in.readString();
        origin = in.readParcelable(OriginTransfer.class.getClassLoader());
        favored = in.readParcelable(FavoredTransfer.class.getClassLoader());
        // Produces an ArrayList whose elements are rebuilt through WarningValue's class loader.
        warnings = in.readArrayList(WarningValue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferId);
        dest.writeString(productType);
        dest.writeString(paymentDate);
        dest.writeString(currency);
        dest.writeDouble(paymentValue);
        dest.writeDouble(feeValue);
        dest.writeDouble(advanceFeeValue);
        dest.writeByte((byte) (requiresPositiveConfirmation ? 1 : 0));
        dest.writeByte((byte) (sameOwnership ? 1 : 0));
        dest.writeString(purposeId);
        dest.writeString(purposeDescription);
        dest.writeString(statementDescription);
        dest.writeByte((byte) (duplicatePayment ? 1 : 0));
        dest.writeByte((byte) (unlimitedValue ? 1 : 0));
        dest.writeString(status);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(favored, flags);
        // writeList records each warning's class name before its contents, which lets
        // readArrayList recreate WarningValue objects.
        dest.writeList(warnings);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<TransferSimulationPaymentAccount> CREATOR = new Creator<TransferSimulationPaymentAccount>() {
        @Override
        public TransferSimulationPaymentAccount createFromParcel(Parcel in) {
            return new TransferSimulationPaymentAccount(in);
        }

        @Override
        public TransferSimulationPaymentAccount[] newArray(int size) {
            return new TransferSimulationPaymentAccount[size];
        }
    };
}
