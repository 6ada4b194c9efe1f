/*
 * Holds the transfer fields sent for validation, keyed for Gson by @SerializedName and passed
 * between Android components as a Parcelable. It shares most keys with TransferBasicsData but has
 * no document number, payment id or duplicate-payment flag, keeps debitAmount as a nullable
 * Double, and parcels its fields in its own order. There is a setter for every one of its 22
 * fields, while seven getters expose only the target complement, type, purpose, statement
 * description, payment system id, recurrence and advance flag. The parcel constructor and
 * writeToParcel must stay in step, field for field.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferBasicsDataValidation implements Parcelable
{
    @SerializedName("agencia_origem")
    private String sourceBranch;

    @SerializedName("conta_origem")
    private String sourceAccount;

    @SerializedName("digito_verificador_conta_origem")
    private String sourceAccountDigit;

    @SerializedName("complemento_conta_origem")
    private String sourceAccountComplement;

    @SerializedName("cpf_cnpj_origem")
    private String sourceTaxId;

    /**
     * Stored as an int, as in TransferBasicsData, so a code that was never set is sent as 0.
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

    @SerializedName("data_pagamento")
    private String paymentDate;

    @SerializedName("tipo_transferencia")
    private String transferType;

    @SerializedName("finalidade")
    private String purpose;

    @SerializedName("descricao_comprovante")
    private String receiptDescription;

    @SerializedName("descricao_extrato_destino")
    private String targetStatementDescription;

    @SerializedName("id_sistema_pagamento_bancario")
    private String bankPaymentSystemId;

    /**
     * Boxed so the amount can be left unset: under Gson's default settings a null amount is
     * dropped from the JSON instead of being sent as 0.0.
     */
    @SerializedName("valor_debito")
    private Double debitAmount;

    /**
     * Primitive int, so it reads 0 until setMonthlyRecurrence is called.
     */
    @SerializedName("recorrencia_mensal")
    private int monthlyRecurrence;

    /**
     * Defaults to false; its getter follows the boolean "is" naming, as
     * isAdvanceSchedulingIndicator.
     */
    @SerializedName("indicador_antecipacao_agendamento")
    private boolean advanceSchedulingIndicator;

    @SerializedName("titularidade_destino")
    private String targetOwnership;

    /**
     * Leaves every String and debitAmount null and the int and boolean at 0 and false until the
     * setters or Gson fill them.
     */
    public TransferBasicsDataValidation(){}

    public void setTargetOwnership(String targetOwnership) {
        this.targetOwnership = targetOwnership;
    }

    public void setSourceBranch(String sourceBranch) {
        this.sourceBranch = sourceBranch;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setSourceAccountDigit(String sourceAccountDigit) {
        this.sourceAccountDigit = sourceAccountDigit;
    }

    public void setSourceAccountComplement(String sourceAccountComplement) {
        this.sourceAccountComplement = sourceAccountComplement;
    }

    public void setSourceTaxId(String sourceTaxId) {
        this.sourceTaxId = sourceTaxId;
    }

    public void setTargetBankCode(int targetBankCode) {
        this.targetBankCode = targetBankCode;
    }

    public void setTargetBranch(String targetBranch) {
        this.targetBranch = targetBranch;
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

    public String getTargetAccountComplement() {
        return targetAccountComplement;
    }

    public void setTargetTaxId(String targetTaxId) {
        this.targetTaxId = targetTaxId;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceiptDescription(String receiptDescription) {
        this.receiptDescription = receiptDescription;
    }

    public String getTargetStatementDescription() {
        return targetStatementDescription;
    }

    public void setTargetStatementDescription(String targetStatementDescription) {
        this.targetStatementDescription = targetStatementDescription;
    }

    public String getBankPaymentSystemId() {
        return bankPaymentSystemId;
    }

    public void setBankPaymentSystemId(String bankPaymentSystemId) {
        this.bankPaymentSystemId = bankPaymentSystemId;
    }

    /**
     * Accepts null, which clears the amount; a primitive argument is autoboxed.
     */
    public void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public int getMonthlyRecurrence() {
        return monthlyRecurrence;
    }

    public void setMonthlyRecurrence(int monthlyRecurrence) {
        this.monthlyRecurrence = monthlyRecurrence;
    }

    public boolean isAdvanceSchedulingIndicator() {
        return advanceSchedulingIndicator;
    }

    public void setAdvanceSchedulingIndicator(boolean advanceSchedulingIndicator) {
        this.advanceSchedulingIndicator = advanceSchedulingIndicator;
    }

    /**
     * Reads in writeToParcel's order. The source complement comes before the source tax id here,
     * the opposite of TransferBasicsData, so a parcel from one class read by the other would put
     * the values on the wrong fields.
     */
    protected TransferBasicsDataValidation(Parcel in) {
        sourceBranch = in.readString();
        sourceAccount = in.readString();
        sourceAccountDigit = in.readString();
        sourceAccountComplement = in.readString();
        sourceTaxId = in.readString();
        targetBankCode = in.readInt();
        targetBranch = in.readString();
        targetAccount = in.readString();
        targetAccountDigit = in.readString();
        targetAccountComplement = in.readString();
        targetTaxId = in.readString();
        beneficiaryName = in.readString();
        paymentDate = in.readString();
        transferType = in.readString();
        purpose = in.readString();
        receiptDescription = in.readString();
        targetStatementDescription = in.readString();
        bankPaymentSystemId = in.readString();
        // A presence byte precedes the 8-byte double, so a null amount stays null.
        debitAmount = in.readByte() == 0x00 ? null : in.readDouble();
        // Read right after the optional amount. When the presence byte was 0x00 no double was
        // consumed, so this int is taken from the next four bytes.
        monthlyRecurrence = in.readInt();
        advanceSchedulingIndicator = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the source strings first, then the bank code int and the target and description
     * strings, then the optional amount, and ends with the recurrence int and the advance flag
     * byte, exactly as the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceBranch);
        dest.writeString(sourceAccount);
        dest.writeString(sourceAccountDigit);
        dest.writeString(sourceAccountComplement);
        dest.writeString(sourceTaxId);
        dest.writeInt(targetBankCode);
        dest.writeString(targetBranch);
        dest.writeString(targetAccount);
        dest.writeString(targetAccountDigit);
        dest.writeString(targetAccountComplement);
        dest.writeString(targetTaxId);
        dest.writeString(beneficiaryName);
        dest.writeString(paymentDate);
        dest.writeString(transferType);
        dest.writeString(purpose);
        dest.writeString(receiptDescription);
        dest.writeString(targetStatementDescription);
        dest.writeString(bankPaymentSystemId);
        // writeDouble takes a primitive, so a presence byte is written first and null is not unboxed.
        if (debitAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(debitAmount);
        }
        dest.writeInt(monthlyRecurrence);
        dest.writeByte((byte) (advanceSchedulingIndicator ? 0x01 : 0x00));
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel; newArray sizes typed
     * arrays.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransferBasicsDataValidation> CREATOR = new Creator<TransferBasicsDataValidation>() {
        @Override
        public TransferBasicsDataValidation createFromParcel(Parcel in) {
            return new TransferBasicsDataValidation(in);
        }

        @Override
        public TransferBasicsDataValidation[] newArray(int size) {
            return new TransferBasicsDataValidation[size];
        }
    };
}
