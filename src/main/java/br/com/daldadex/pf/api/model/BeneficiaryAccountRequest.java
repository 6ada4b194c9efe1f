/*
 * Carries the beneficiary bank details for an account update request, serialized by Gson to the
 * JSON keys in its annotations and passed between components as a Parcelable. Values go in only
 * through setters. The class has no getters, so its data is read out only by Gson or by
 * writeToParcel. The Parcel constructor reads back the nine strings in the order writeToParcel
 * writes them.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryAccountRequest implements Parcelable {
    
    /**
     * Every field is a String, so any field left unset is null. Gson leaves null fields out of the
     * JSON unless its instance is built with serializeNulls.
     */
    @SerializedName("tipo_atualizacao")
    private String updateType;
    
    @SerializedName("codigo_complemento_beneficiario")
    private String beneficiaryComplementCode;
    
    @SerializedName("codigo_swift_aba")
    private String swiftOrAbaCode;
    
    @SerializedName("conta_exterior_iban")
    private String ibanExteriorAccount;
    
    @SerializedName("nome_banco_beneficiario")
    private String beneficiaryBankName;
    
    @SerializedName("pais_banco_beneficiario")
    private String beneficiaryBankCountry;
    
    @SerializedName("bsb_transit")
    private String bsbTransit;
    
    @SerializedName("codigo_swift_aba_banco_intermediario")
    private String intermediateBankSwiftOrAbaCode;
    
    @SerializedName("nome_banco_intermediario")
    private String intermediateBankName;


    public BeneficiaryAccountRequest() {
    }

    /**
     * Reads the nine strings in exactly the writeToParcel order. readString returns null for a
     * string that was written as null, so unset fields stay unset.
     */
    protected BeneficiaryAccountRequest(Parcel in) {
        updateType = in.readString();
        beneficiaryComplementCode = in.readString();
        swiftOrAbaCode = in.readString();
        ibanExteriorAccount = in.readString();
        beneficiaryBankName = in.readString();
        beneficiaryBankCountry = in.readString();
        bsbTransit = in.readString();
        intermediateBankSwiftOrAbaCode = in.readString();
        intermediateBankName = in.readString();
    }
    /**
     * Used by Android to rebuild an instance from a Parcel through the protected constructor
     * above.
     */
    public static final Creator<BeneficiaryAccountRequest> CREATOR = new Creator<BeneficiaryAccountRequest>() {
    	
    	@Override
    	public BeneficiaryAccountRequest createFromParcel(Parcel source) {
    		return new BeneficiaryAccountRequest(source);
    	}
    	
    	@Override
    	public BeneficiaryAccountRequest[] newArray(int size) {
    		return new BeneficiaryAccountRequest[size];
    	}
    };

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setBeneficiaryComplementCode(String beneficiaryComplementCode) {
        this.beneficiaryComplementCode = beneficiaryComplementCode;
    }

    public void setSwiftOrAbaCode(String swiftOrAbaCode) {
        this.swiftOrAbaCode = swiftOrAbaCode;
    }

    public void setIbanExteriorAccount(String ibanExteriorAccount) {
        this.ibanExteriorAccount = ibanExteriorAccount;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public void setBeneficiaryBankCountry(String beneficiaryBankCountry) {
        this.beneficiaryBankCountry = beneficiaryBankCountry;
    }

    public void setBsbTransit(String bsbTransit) {
        this.bsbTransit = bsbTransit;
    }

    public void setIntermediateBankSwiftOrAbaCode(String intermediateBankSwiftOrAbaCode) {
        this.intermediateBankSwiftOrAbaCode = intermediateBankSwiftOrAbaCode;
    }

    public void setIntermediateBankName(String intermediateBankName) {
        this.intermediateBankName = intermediateBankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field. Swapping two writes
        // would silently put each value into the other field.
        dest.writeString(updateType);
        dest.writeString(beneficiaryComplementCode);
        dest.writeString(swiftOrAbaCode);
        dest.writeString(ibanExteriorAccount);
        dest.writeString(beneficiaryBankName);
        dest.writeString(beneficiaryBankCountry);
        dest.writeString(bsbTransit);
        dest.writeString(intermediateBankSwiftOrAbaCode);
        dest.writeString(intermediateBankName);
    }
}
