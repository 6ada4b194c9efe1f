/*
 * Holds a beneficiary account response made of a complement code, an IBAN-style exterior account
 * and a bank name. Gson fills it from JSON through the @SerializedName keys, and Android passes it
 * between components as a Parcelable. With no getters or setters, values come in only through Gson
 * or the Parcel constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferIcBenefAccResp implements Parcelable {

    @SerializedName("codigo_complemento_beneficiario")
    private String benefComplemCode;
    @SerializedName("conta_exterior_iban")
    private String accountExtIban;
    @SerializedName("nome_banco_beneficiario")
    private String benefBankName;


    // Constructor START
    public InterTransferIcBenefAccResp() {
        this.benefComplemCode = "";
        this.accountExtIban = "";
        this.benefBankName = "";
    }
    // Constructor END


    // Parcel START
    protected InterTransferIcBenefAccResp(Parcel parcel) {
        // The three strings are read in the same order writeToParcel writes them. Swapping two
        // reads would not fail, but would silently exchange their values.
        benefComplemCode = parcel.readString();
        accountExtIban = parcel.readString();
        benefBankName = parcel.readString();
    }


    public static final Parcelable.Creator<InterTransferIcBenefAccResp> CREATOR = new Parcelable.Creator<InterTransferIcBenefAccResp>() {

        public InterTransferIcBenefAccResp createInstance(Parcel parcel)
        { return new InterTransferIcBenefAccResp(parcel); }

        public InterTransferIcBenefAccResp[] createArray(int size) { return new InterTransferIcBenefAccResp[size]; }

        @Override
        public InterTransferIcBenefAccResp createFromParcel(Parcel parcel) { return createInstance(parcel); }

        @Override
        public InterTransferIcBenefAccResp[] newArray(int size) { return createArray(size); }

    };


    /**
     * Returns zero because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(benefComplemCode);
        parcel.writeString(accountExtIban);
        parcel.writeString(benefBankName);
    }
    // Parcel END

}
