/*
 * Describes a beneficiary's account abroad. This covers a SWIFT or ABA code, an IBAN-style
 * exterior account, the bank's name and country, bsbTransit, and an intermediate bank's code and
 * name. Gson maps it to the snake_case keys in @SerializedName, and Android carries it between
 * components as a Parcelable. The Parcel constructor reads back the seven strings in the order
 * writeToParcel writes them. Only the first four fields have getters; bsbTransit and the
 * intermediate bank fields can be set but not read back through this class.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferIcBenefAcc implements Parcelable {

    @SerializedName("codigo_swift_aba")
    private String swiftOrAbaCode;
    @SerializedName("conta_exterior_iban")
    private String ibanExteriorAccount;
    @SerializedName("nome_banco_beneficiario")
    private String bankNameBenef;
    @SerializedName("pais_banco_beneficiario")
    private String bankCountryBenef;
    @SerializedName("bsb_transit")
    private String bsbTransit;
    @SerializedName("codigo_swift_aba_banco_intermediario")
    private String intermediateSwiftOrAbaCode;
    @SerializedName("nome_banco_intermediario")
    private String intermediateBankName;


    // Constructor START
    public InterTransferIcBenefAcc() {
        // Every field starts as "", so the getters return "" for anything that Gson or a setter
        // has not filled.
        this.swiftOrAbaCode = "";
        this.ibanExteriorAccount = "";
        this.bankNameBenef = "";
        this.bankCountryBenef = "";
        this.bsbTransit = "";
        this.intermediateSwiftOrAbaCode = "";
        this.intermediateBankName = "";
    }
    // Constructor END


    // Parcel START
    protected InterTransferIcBenefAcc(Parcel parcel) {
        // All seven slots are strings, so a wrong read order does not throw. It moves values
        // between fields, for example putting the bank name into the IBAN field.
        swiftOrAbaCode = parcel.readString();
        ibanExteriorAccount = parcel.readString();
        bankNameBenef = parcel.readString();
        bankCountryBenef = parcel.readString();
        bsbTransit = parcel.readString();
        intermediateSwiftOrAbaCode = parcel.readString();
        intermediateBankName = parcel.readString();
    }


    /**
     * Android uses createFromParcel to rebuild one account and newArray to allocate a typed array.
     * Each delegates to the helper above it.
     */
    public static final Parcelable.Creator<InterTransferIcBenefAcc> CREATOR = new Parcelable.Creator<InterTransferIcBenefAcc>() {

        public InterTransferIcBenefAcc createInstance(Parcel parcel)
        { return new InterTransferIcBenefAcc(parcel); }

        public InterTransferIcBenefAcc[] createArray(int size) { return new InterTransferIcBenefAcc[size]; }

        @Override
        public InterTransferIcBenefAcc createFromParcel(Parcel parcel) { return createInstance(parcel); }

        @Override
        public InterTransferIcBenefAcc[] newArray(int size) { return createArray(size); }

    };


    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the contract that the Parcel constructor reads against. A new
        // field needs a write here and a read there, both at the same position.
        parcel.writeString(swiftOrAbaCode);
        parcel.writeString(ibanExteriorAccount);
        parcel.writeString(bankNameBenef);
        parcel.writeString(bankCountryBenef);
        parcel.writeString(bsbTransit);
        parcel.writeString(intermediateSwiftOrAbaCode);
        parcel.writeString(intermediateBankName);
    }
    // Parcel END


    // Getters & Setters START
    public String getSwiftOrAbaCode() {
        return swiftOrAbaCode;
    }

    /**
     * A null passed to a setter is stored as it is, so the matching getter can return null even
     * though the constructor's default is "".
     */
    public void setSwiftOrAbaCode(String swiftOrAbaCode) {
        this.swiftOrAbaCode = swiftOrAbaCode;
    }

    public String getIbanExteriorAccount() {
        return ibanExteriorAccount;
    }

    public void setIbanExteriorAccount(String ibanExteriorAccount) {
        this.ibanExteriorAccount = ibanExteriorAccount;
    }

    public String getBankNameBenef() {
        return bankNameBenef;
    }

    public void setBankNameBenef(String bankNameBenef) {
        this.bankNameBenef = bankNameBenef;
    }

    public String getBankCountryBenef() {
        return bankCountryBenef;
    }

    public void setBankCountryBenef(String bankCountryBenef) {
        this.bankCountryBenef = bankCountryBenef;
    }

    public void setBsbTransit(String bsbTransit) {
        this.bsbTransit = bsbTransit;
    }

    public void setIntermediateSwiftOrAbaCode(String intermediateSwiftOrAbaCode) {
        this.intermediateSwiftOrAbaCode = intermediateSwiftOrAbaCode;
    }

    public void setIntermediateBankName(String intermediateBankName) {
        this.intermediateBankName = intermediateBankName;
    }
    // Getters & Setters END

}
