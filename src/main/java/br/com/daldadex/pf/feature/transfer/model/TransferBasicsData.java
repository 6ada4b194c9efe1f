/*
 * Carries the basic fields of a transfer, filled through setters and mapped to JSON keys by Gson's
 * @SerializedName, and passed between Android components as a Parcelable. Every one of the 25
 * fields has a setter, but getters return only the target bank code as text, the target branch and
 * the receipt description. The parcel constructor and writeToParcel mirror each other field by
 * field: booleans go out as bytes, and the nullable documentNumber is preceded by a presence byte.
 * Its keys overlap TransferBasicsDataValidation, but the two classes differ in field types and
 * parcel order, so their parcels are not interchangeable.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferBasicsData implements Parcelable
{
    @SerializedName("agencia_origem")
    private String sourceBranch;

    @SerializedName("conta_origem")
    private String sourceAccount;

    @SerializedName("digito_verificador_conta_origem")
    private String sourceAccountDigit;

    @SerializedName("cpf_cnpj_origem")
    private String sourceTaxId;

    @SerializedName("complemento_conta_origem")
    private String sourceAccountComplement;

    /**
     * Held as an int, so Gson writes it as a JSON number and a code given as 033 is stored as 33;
     * getTargetBankCode turns it back into text.
     */
    @SerializedName("codigo_banco_destino")
    private int targetBankCode;

    @SerializedName("agencia_destino")
    private String targetBranch;

    @SerializedName("conta_destino")
    private String targetAccount;

    @SerializedName("digito_verificador_conta_destino")
    private String targetAccountDigit;

    @SerializedName("complemento_conta_destino")
    private String targetAccountComplement;

    @SerializedName("cpf_cnpj_destino")
    private String targetTaxId;

    @SerializedName("nome_favorecido")
    private String beneficiaryName;

    /**
     * Primitive int, so it is 0 when never set, and Gson still emits that 0 because a primitive
     * cannot be null.
     */
    @SerializedName("recorrencia_mensal")
    private int monthlyRecurrence;

    @SerializedName("data_pagamento")
    private String paymentDate;

    @SerializedName("descricao_comprovante")
    private String receiptDescription;

    @SerializedName("descricao_extrato_destino")
    private String targetStatementDescription;

    @SerializedName("tipo_transferencia")
    private String transferType;

    @SerializedName("id_sistema_pagamento_bancario")
    private String bankPaymentSystemId;

    @SerializedName("finalidade")
    private String purpose;

    /**
     * Primitive double: an unset amount is serialized as 0.0, unlike the nullable Double that
     * TransferBasicsDataValidation uses for the same key.
     */
    @SerializedName("valor_debito")
    private double debitAmount;

    @SerializedName("indicador_antecipacao_agendamento")
    private boolean advanceSchedulingIndicator;

    /**
     * Boxed so it can be absent. Under Gson's default settings a null value is left out of the
     * JSON, and the parcel code guards it with a presence byte.
     */
    @SerializedName("numero_documento")
    private Double documentNumber;

    @SerializedName("id_pagamento")
    private String paymentId;

    @SerializedName("pagamento_duplicidade")
    private boolean duplicatePayment;

    @SerializedName("titularidade_destino")
    private String targetOwnership;

    /**
     * Starts with every String and documentNumber null, the numbers at zero and the flags false;
     * values come from the setters or from Gson.
     */
    public TransferBasicsData() {}

    public void setSourceBranch(String sourceBranch) {
        this.sourceBranch = sourceBranch;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setSourceAccountDigit(String sourceAccountDigit) {
        this.sourceAccountDigit = sourceAccountDigit;
    }

    public void setSourceTaxId(String sourceTaxId) {
        this.sourceTaxId = sourceTaxId;
    }

    public void setSourceAccountComplement(String sourceAccountComplement) {
        this.sourceAccountComplement = sourceAccountComplement;
    }

    /**
     * Converts the stored int with String.valueOf, so a code that was never set returns "0" and
     * 123 returns "123".
     */
    public String getTargetBankCode() {
        return String.valueOf(targetBankCode);
    }

    public void setTargetBankCode(int targetBankCode) {
        this.targetBankCode = targetBankCode;
    }

    public void setTargetBranch(String targetBranch) {
        this.targetBranch = targetBranch;
    }

    public String getTargetBranch() {
        return targetBranch;
    }

    public void setTargetAccount(String targetAccount) {
        this.targetAccount = targetAccount;
    }

    public void setTargetAccountDigit(String targetAccountDigit) {
        this.targetAccountDigit = targetAccountDigit;
    }

    public void setTargetAccountComplement(String targetAccountComplement) {
        this.targetAccountComplement = targetAccountComplement;
    }

    public void setTargetTaxId(String targetTaxId) {
        this.targetTaxId = targetTaxId;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setMonthlyRecurrence(int monthlyRecurrence) {
        this.monthlyRecurrence = monthlyRecurrence;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setReceiptDescription(String receiptDescription) {
        this.receiptDescription = receiptDescription;
    }

    public String getReceiptDescription() {
        return receiptDescription;
    }

    public void setTargetStatementDescription(String targetStatementDescription) {
        this.targetStatementDescription = targetStatementDescription;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setBankPaymentSystemId(String bankPaymentSystemId) {
        this.bankPaymentSystemId = bankPaymentSystemId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setAdvanceSchedulingIndicator(boolean advanceSchedulingIndicator) {
        this.advanceSchedulingIndicator = advanceSchedulingIndicator;
    }

    public void setDocumentNumber(Double documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setDuplicatePayment(boolean duplicatePayment) {
        this.duplicatePayment = duplicatePayment;
    }

    public void setTargetOwnership(String targetOwnership) {
        this.targetOwnership = targetOwnership;
    }

    /**
     * Reads in writeToParcel's order. Here the source tax id comes before the source complement,
     * the reverse of TransferBasicsDataValidation, which is one reason each class can read only
     * parcels written by its own writeToParcel.
     */
    protected TransferBasicsData(Parcel in) {
        sourceBranch = in.readString();
        sourceAccount = in.readString();
        sourceAccountDigit = in.readString();
        sourceTaxId = in.readString();
        sourceAccountComplement = in.readString();
        targetBankCode = in.readInt();
        targetBranch = in.readString();
        targetAccount = in.readString();
        targetAccountDigit = in.readString();
        targetAccountComplement = in.readString();
        targetTaxId = in.readString();
        beneficiaryName = in.readString();
        monthlyRecurrence = in.readInt();
        paymentDate = in.readString();
        receiptDescription = in.readString();
        targetStatementDescription = in.readString();
        transferType = in.readString();
        bankPaymentSystemId = in.readString();
        purpose = in.readString();
        debitAmount = in.readDouble();
        advanceSchedulingIndicator = in.readByte() != 0x00;
        // The presence byte from writeToParcel decides whether a double follows. With 0x00 no
        // double is read and documentNumber stays null, so the next read lands directly on
        // paymentId.
        if(in.readByte() == 0x00) documentNumber = null;
        else documentNumber = in.readDouble();
        paymentId = in.readString();
        duplicatePayment = in.readByte() != 0x00;
        targetOwnership = in.readString();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 fields in constructor order; ints and doubles go out raw, and booleans go out
     * as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceBranch);
        dest.writeString(sourceAccount);
        dest.writeString(sourceAccountDigit);
        dest.writeString(sourceTaxId);
        dest.writeString(sourceAccountComplement);
        dest.writeInt(targetBankCode);
        dest.writeString(targetBranch);
        dest.writeString(targetAccount);
        dest.writeString(targetAccountDigit);
        dest.writeString(targetAccountComplement);
        dest.writeString(targetTaxId);
        dest.writeString(beneficiaryName);
        dest.writeInt(monthlyRecurrence);
        dest.writeString(paymentDate);
        dest.writeString(receiptDescription);
        dest.writeString(targetStatementDescription);
        dest.writeString(transferType);
        dest.writeString(bankPaymentSystemId);
        dest.writeString(purpose);
        dest.writeDouble(debitAmount);
        dest.writeByte((byte) (advanceSchedulingIndicator ? 0x01 : 0x00));
        // A null documentNumber writes only 0x00. A value of 12.0 writes 0x01 and then the 8-byte
        // double, and the constructor reads it back as 12.0.
        if(documentNumber == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(documentNumber);
        }
        dest.writeString(paymentId);
        dest.writeByte((byte) (duplicatePayment ? 0x01 : 0x00));
        dest.writeString(targetOwnership);
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel; newArray sizes typed
     * arrays.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransferBasicsData> CREATOR = new Creator<TransferBasicsData>() {
        @Override
        public TransferBasicsData createFromParcel(Parcel in) {
            return new TransferBasicsData(in);
        }

        @Override
        public TransferBasicsData[] newArray(int size) {
            return new TransferBasicsData[size];
        }
    };
}
