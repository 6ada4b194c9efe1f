/*
 * Holds a foreign beneficiary account's banking codes and names, decoded by Gson or filled through
 * setters, and carries them through a Parcel. The no-argument constructor gives each of the ten
 * strings an empty default, and getters and setters cover most fields. swiftOrAbaCodeLabel has no
 * accessor and ibanExteriorAccountLabel has only a setter, so their values leave the object only
 * through Gson output or the Parcel. writeToParcel and the Parcel constructor move all ten strings
 * in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferBeneficiariesAccount implements Parcelable {

    @SerializedName("label_codigo_swift_aba")
    private String swiftOrAbaCodeLabel;
    @SerializedName("codigo_swift_aba")
    private String swiftOrAbaCode;
    @SerializedName("label_conta_exterior_iban")
    private String ibanExteriorAccountLabel;
    @SerializedName("conta_exterior_iban")
    private String ibanExteriorAccount;
    @SerializedName("nome_banco_favorecido")
    private String bankName;
    @SerializedName("pais_banco_favorecido")
    private String bankCountry;
    @SerializedName("bsb_transit")
    private String bsbTransit;
    @SerializedName("codigo_swift_aba_banco_intermediario")
    private String intermediateSwiftOrAbaCode;
    @SerializedName("nome_banco_intermediario")
    private String intermediateBankName;
    @SerializedName("codigo_complemento_beneficiario")
    private String beneficiaryComplementCode;

    /**
     * Every field starts as "", so getters on a fresh or Gson-built instance return "" for keys
     * the JSON lacks. The setters accept null and do not restore the default.
     */
    public InterTransferBeneficiariesAccount() {
        this.swiftOrAbaCodeLabel = "";
        this.swiftOrAbaCode = "";
        this.ibanExteriorAccountLabel = "";
        this.ibanExteriorAccount = "";
        this.bankName = "";
        this.bankCountry = "";
        this.bsbTransit = "";
        this.intermediateSwiftOrAbaCode = "";
        this.intermediateBankName = "";
        this.beneficiaryComplementCode = "";
    }

    /**
     * Reads the ten strings in writeToParcel's order. For both the swift/aba and IBAN pairs the
     * label comes before the value, followed by bank name, country, bsb, the intermediate bank's
     * code and name, and the complement code. The empty defaults are not applied here, so a null
     * that was written comes back as null.
     */
    protected InterTransferBeneficiariesAccount(Parcel in) {
        swiftOrAbaCodeLabel = in.readString();
        swiftOrAbaCode = in.readString();
        ibanExteriorAccountLabel = in.readString();
        ibanExteriorAccount = in.readString();
        bankName = in.readString();
        bankCountry = in.readString();
        bsbTransit = in.readString();
        intermediateSwiftOrAbaCode = in.readString();
        intermediateBankName = in.readString();
        beneficiaryComplementCode = in.readString();
    }

    public String getSwiftOrAbaCode() {
        return swiftOrAbaCode;
    }

    /**
     * Replaces only the code; the matching label field keeps its value, because no setter for it
     * exists.
     */
    public void setSwiftOrAbaCode(String swiftOrAbaCode) {
        this.swiftOrAbaCode = swiftOrAbaCode;
    }

    public void setIbanExteriorAccountLabel(String ibanExteriorAccountLabel) {
        this.ibanExteriorAccountLabel = ibanExteriorAccountLabel;
    }

    public String getIbanExteriorAccount() {
        return ibanExteriorAccount;
    }

    public void setIbanExteriorAccount(String ibanExteriorAccount) {
        this.ibanExteriorAccount = ibanExteriorAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public String getBsbTransit() {
        return bsbTransit;
    }

    public void setBsbTransit(String bsbTransit) {
        this.bsbTransit = bsbTransit;
    }

    public String getIntermediateSwiftOrAbaCode() {
        return intermediateSwiftOrAbaCode;
    }

    public void setIntermediateSwiftOrAbaCode(String intermediateSwiftOrAbaCode) {
        this.intermediateSwiftOrAbaCode = intermediateSwiftOrAbaCode;
    }

    public String getIntermediateBankName() {
        return intermediateBankName;
    }

    public void setIntermediateBankName(String intermediateBankName) {
        this.intermediateBankName = intermediateBankName;
    }

    public String getBeneficiaryComplementCode() {
        return beneficiaryComplementCode;
    }

    public void setBeneficiaryComplementCode(String beneficiaryComplementCode) {
        this.beneficiaryComplementCode = beneficiaryComplementCode;
    }

    /**
     * Android's Parcel finds this field by its required name, CREATOR. createFromParcel delegates
     * to the Parcel constructor, and newArray returns slots filled with null.
     */
    public static final Creator<InterTransferBeneficiariesAccount> CREATOR = new Creator<InterTransferBeneficiariesAccount>() {
        @Override
        public InterTransferBeneficiariesAccount createFromParcel(Parcel in) {
            return new InterTransferBeneficiariesAccount(in);
        }

        @Override
        public InterTransferBeneficiariesAccount[] newArray(int size) {
            return new InterTransferBeneficiariesAccount[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     * Otherwise every later string lands in the wrong field, for example bankName would receive
     * bankCountry's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(swiftOrAbaCodeLabel);
        dest.writeString(swiftOrAbaCode);
        dest.writeString(ibanExteriorAccountLabel);
        dest.writeString(ibanExteriorAccount);
        dest.writeString(bankName);
        dest.writeString(bankCountry);
        dest.writeString(bsbTransit);
        dest.writeString(intermediateSwiftOrAbaCode);
        dest.writeString(intermediateBankName);
        dest.writeString(beneficiaryComplementCode);
    }
}
