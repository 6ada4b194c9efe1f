/*
 * Builds a beneficiary account update request. Callers start from the no-argument constructor,
 * fill fields through setters, and Gson maps them to the snake_case keys, with the nested accounts
 * under "lista_contas". The same object can be handed between components as a Parcelable: eight
 * strings followed by a typed list of BeneficiaryAccountRequest. There are no getters, so after
 * construction the values are read only by Gson or by writeToParcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterTransferBenefAccUpdReq implements Parcelable {

    @SerializedName("cpf")
    private String cpf;
    @SerializedName("agencia")
    private String agency;
    @SerializedName("conta")
    private String account;
    @SerializedName("digito_conta")
    private String digit;
    @SerializedName("nome_beneficiario")
    private String beneficiaryName;
    @SerializedName("indicador_titularidade")
    private String ownershipIndicator;
    @SerializedName("apelido")
    private String nickname;
    @SerializedName("indicador_favorito")
    private String favoriteIndicator;

    /**
     * Package-private, unlike the other fields. Gson writes it as a JSON array of
     * BeneficiaryAccountRequest objects.
     */
    @SerializedName("lista_contas")
    List<BeneficiaryAccountRequest> accountList;

    /**
     * createTypedArrayList uses BeneficiaryAccountRequest.CREATOR to rebuild each element. If
     * writeTypedList was given a null list, this returns null rather than an empty list.
     */
    protected InterTransferBenefAccUpdReq(Parcel in) {
        cpf = in.readString();
        agency = in.readString();
        account = in.readString();
        digit = in.readString();
        beneficiaryName = in.readString();
        ownershipIndicator = in.readString();
        nickname = in.readString();
        favoriteIndicator = in.readString();
        accountList = in.createTypedArrayList(BeneficiaryAccountRequest.CREATOR);
    }

    /**
     * Starts with empty strings and an empty ArrayList. A request serialized before every setter
     * is called therefore sends "" and [] instead of omitting keys, because Gson skips null fields
     * by default.
     */
    public InterTransferBenefAccUpdReq() {
        this.cpf = "";
        this.agency = "";
        this.account = "";
        this.digit = "";
        this.beneficiaryName = "";
        this.ownershipIndicator = "";
        this.nickname = "";
        this.favoriteIndicator = "";
        this.accountList = new ArrayList<>();
    }

    public static final Creator<InterTransferBenefAccUpdReq> CREATOR = new Creator<InterTransferBenefAccUpdReq>() {
        @Override
        public InterTransferBenefAccUpdReq createFromParcel(Parcel in) {
            return new InterTransferBenefAccUpdReq(in);
        }

        @Override
        public InterTransferBenefAccUpdReq[] newArray(int size) {
            return new InterTransferBenefAccUpdReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpf);
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(digit);
        dest.writeString(beneficiaryName);
        dest.writeString(ownershipIndicator);
        dest.writeString(nickname);
        dest.writeString(favoriteIndicator);
        // Must come last, after the eight strings, to match the read order in the Parcel
        // constructor.
        dest.writeTypedList(accountList);
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setOwnershipIndicator(String ownershipIndicator) {
        this.ownershipIndicator = ownershipIndicator;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFavoriteIndicator(String favoriteIndicator) {
        this.favoriteIndicator = favoriteIndicator;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in what Gson or
     * writeToParcel emits. Passing null brings back the null-list case described for the Parcel
     * constructor.
     */
    public void setAccountList(List<BeneficiaryAccountRequest> accountList) {
        this.accountList = accountList;
    }
}
