/*
 * Holds the extra details of a transfer, read from JSON through the Gson @SerializedName keys and
 * passed between Android components as a Parcelable. Gson sets the fields directly, so the empty
 * constructor is all it needs. Getters expose the target-side, beneficiary, purpose, type and
 * description values, while the source-side values have no getters and travel only as fields. The
 * parcel constructor and writeToParcel form a pair that must list all 18 fields in the same order,
 * with the one boolean packed as a byte.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferAdditionalData implements Parcelable {

    /**
     * The five source fields below have no getters here; their values reach other code only
     * through Gson or the parcel.
     */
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
     * Kept as text here, while TransferBasicsData stores the same key as an int.
     */
    @SerializedName("codigo_banco_destino")
    private String targetBankCode;

    @SerializedName("nome_banco_destino")
    private String targetBankName;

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

    @SerializedName("finalidade")
    private String purpose;

    @SerializedName("tipo_transferencia")
    private String transferType;

    /**
     * Being a primitive, it stays false when the JSON lacks this key; in the parcel it is the
     * single byte between transferType and receiptDescription.
     */
    @SerializedName("pagamento_duplicidade")
    private boolean duplicatePayment;

    @SerializedName("descricao_comprovante")
    private String receiptDescription;

    @SerializedName("descricao_extrato_destino")
    private String targetStatementDescription;

    /**
     * Leaves every String null and duplicatePayment false until Gson or the parcel constructor
     * fills them.
     */
    public TransferAdditionalData() { }

    public String getTargetBankCode() {
        return targetBankCode;
    }
    public String getTargetBankName() {
        return targetBankName;
    }
    public String getTargetBranch() {
        return targetBranch;
    }
    public String getTargetAccount() {
        return targetAccount;
    }
    public String getTargetAccountDigit() {
        return targetAccountDigit;
    }
    public String getTargetTaxId() {
        return targetTaxId;
    }
    public String getBeneficiaryName() {
        return beneficiaryName;
    }
    public String getPurpose() {
        return purpose;
    }
    public String getTransferType() {
        return transferType;
    }
    public String getReceiptDescription() {
        return receiptDescription;
    }
    public String getTargetStatementDescription() {
        return targetStatementDescription;
    }


    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Each read must sit at the same
     * position as its write, so adding, removing or reordering a field on one side only shifts
     * every later value onto the wrong field.
     */
    protected TransferAdditionalData(Parcel in) {
        sourceBranch = in.readString();
        sourceAccount = in.readString();
        sourceAccountDigit = in.readString();
        sourceAccountComplement = in.readString();
        sourceTaxId = in.readString();
        targetBankCode = in.readString();
        targetBankName = in.readString();
        targetBranch = in.readString();
        targetAccount = in.readString();
        targetAccountDigit = in.readString();
        targetAccountComplement = in.readString();
        targetTaxId = in.readString();
        beneficiaryName = in.readString();
        purpose = in.readString();
        transferType = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 0x01 or 0x00.
        duplicatePayment = in.readByte() != 0x00;
        receiptDescription = in.readString();
        targetStatementDescription = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the parcel constructor reads them. writeString accepts
     * null and readString returns it as null, so unset strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceBranch);
        dest.writeString(sourceAccount);
        dest.writeString(sourceAccountDigit);
        dest.writeString(sourceAccountComplement);
        dest.writeString(sourceTaxId);
        dest.writeString(targetBankCode);
        dest.writeString(targetBankName);
        dest.writeString(targetBranch);
        dest.writeString(targetAccount);
        dest.writeString(targetAccountDigit);
        dest.writeString(targetAccountComplement);
        dest.writeString(targetTaxId);
        dest.writeString(beneficiaryName);
        dest.writeString(purpose);
        dest.writeString(transferType);
        dest.writeByte((byte) (duplicatePayment ? 0x01 : 0x00));
        dest.writeString(receiptDescription);
        dest.writeString(targetStatementDescription);
    }

    /**
     * Android finds this static field by name to recreate the object when unparceling; newArray
     * serves reads of typed arrays.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransferAdditionalData> CREATOR = new Creator<TransferAdditionalData>() {
        @Override
        public TransferAdditionalData createFromParcel(Parcel in) {
            return new TransferAdditionalData(in);
        }

        @Override
        public TransferAdditionalData[] newArray(int size) {
            return new TransferAdditionalData[size];
        }
    };

}
