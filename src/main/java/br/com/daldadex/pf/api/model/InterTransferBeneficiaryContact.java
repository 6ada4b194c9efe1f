/*
 * Holds one beneficiary contact, which Gson reads from or writes to JSON under the snake_case keys
 * in @SerializedName, and which Android components pass to each other as a Parcelable. A fresh
 * instance starts with empty strings. The Parcel constructor rebuilds an instance from the six
 * strings that writeToParcel writes, in the same order, and CREATOR is how Android reaches that
 * constructor. Five fields have a getter and setter, but personType gets its value only from Gson
 * or a Parcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferBeneficiaryContact implements Parcelable {

    @SerializedName("nome_beneficiario")
    private String beneficiaryName;
    @SerializedName("apelido")
    private String nickname;
    @SerializedName("id_beneficiario")
    private String beneficiaryId;
    @SerializedName("indicador_titularidade")
    private String ownershipIndicator;
    @SerializedName("favorito")
    private String isFavorite;
    @SerializedName("tipo_pessoa")
    private String personType;

    // Constructor START
    public InterTransferBeneficiaryContact() {
        // Fields start as empty strings rather than null, so getters on a new instance return "".
        // Gson uses this constructor, so any key missing from the JSON also stays "".
        this.beneficiaryName = "";
        this.nickname = "";
        this.beneficiaryId = "";
        this.ownershipIndicator = "";
        this.isFavorite = "";
        this.personType = "";
    }
    // Constructor END


    // Parcel START
    protected InterTransferBeneficiaryContact(Parcel parcel) {
        // A Parcel stores values by position, not by key, so each read must match the matching
        // write in writeToParcel. All six slots are strings, so reading them in the wrong order
        // would not fail; it would silently swap values, such as a nickname ending up in
        // beneficiaryId.
        beneficiaryName = parcel.readString();
        nickname = parcel.readString();
        beneficiaryId = parcel.readString();
        ownershipIndicator = parcel.readString();
        isFavorite = parcel.readString();
        personType = parcel.readString();
    }


    /**
     * Android calls createFromParcel to rebuild one contact and newArray to size a typed array.
     * Each delegates to the helper above it, and the array comes back filled with nulls.
     */
    public static final Parcelable.Creator<InterTransferBeneficiaryContact> CREATOR = new Parcelable.Creator<InterTransferBeneficiaryContact>() {

        public InterTransferBeneficiaryContact createInstance(Parcel parcel)
        { return new InterTransferBeneficiaryContact(parcel); }

        public InterTransferBeneficiaryContact[] createArray(int size) { return new InterTransferBeneficiaryContact[size]; }

        @Override
        public InterTransferBeneficiaryContact createFromParcel(Parcel parcel) { return createInstance(parcel); }

        @Override
        public InterTransferBeneficiaryContact[] newArray(int size) { return createArray(size); }

    };


    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null that a setter stored is written as a null string and comes back as null, not as
        // the constructor's "".
        parcel.writeString(beneficiaryName);
        parcel.writeString(nickname);
        parcel.writeString(beneficiaryId);
        parcel.writeString(ownershipIndicator);
        parcel.writeString(isFavorite);
        parcel.writeString(personType);
    }
    // Parcel END


    // Getters & Setters START
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getOwnershipIndicator() {
        return ownershipIndicator;
    }

    public void setOwnershipIndicator(String ownershipIndicator) {
        this.ownershipIndicator = ownershipIndicator;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
    // Getters & Setters END

}
